package unnamed;

/**
 * Something a state can be applied to.
 */
public class StateBase
{
  public StateBase ()
  {
  }

  /**
   * Applies state in mode. The base holds nothing that a state changes; subclasses that react to
   * a state override this.
   */
  protected void apply (StateToken state, int mode)
  {
  }

}
