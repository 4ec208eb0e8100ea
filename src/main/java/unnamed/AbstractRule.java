/*
 * Abstract base for rules that subclasses complete with equality, matching against a context, and
 * resolution; the creation hook refreshes.
 */
package unnamed;

public abstract class AbstractRule
    extends Base
    implements Matchable
{
  protected AbstractRule ()
  {
  }

  protected final void onCreated ()
  {
    refresh();
  }

  @Override
  abstract public boolean equals (Object obj);

  abstract public boolean matches (Context context, Match flags);

  abstract public Match resolve (Context context, boolean allowPartial);

  /**
   * Returns null here; subclasses may override to report an owner.
   */
  public Owner getOwnerOrNull ()
  {
    return null;
  }

}
