/*
 * Abstract arranger base that only passes its event selection kind on to ArrangerEventSelection.
 */
package unnamed;

public abstract class ArrangerSelectionBaseAlt extends ArrangerEventSelection {


   public ArrangerSelectionBaseAlt(final EventSelectionKind owner) {
      super(owner);
   }
}
