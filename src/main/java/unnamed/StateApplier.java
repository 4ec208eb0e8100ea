/*
 * Offers a final protected hook that forwards a state token and mode to apply.
 */
package unnamed;

public class StateApplier
    extends StateBase
    implements StateMarker
{
  protected StateApplier ()
  {
  }

  protected final void applyState (StateToken state, int mode)
  {
    apply(state, mode);
  }

}
