/*
 * Abstract arranger base that only passes its event selection kind on to ObjectSelectionBase.
 */
package unnamed;

public abstract class ArrangerSelectionBase extends ObjectSelectionBase {


   public ArrangerSelectionBase(final EventSelectionKind owner) {
      super(owner);
   }
}
