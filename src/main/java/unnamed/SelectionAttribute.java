/*
 * Reports, as a boolean attribute, whether a shared selection value holds one given chain. It
 * hands listeners to that value, so they hear every change of selection.
 */
package unnamed;

/**
 * Whether a chain is the one selected.
 */
public class SelectionAttribute implements Attribute {
   private final ObservableValue<NestedDeviceChain> selectionState;
   private final NestedDeviceChain chain;

   public SelectionAttribute(ObservableValue<NestedDeviceChain> selectionState, NestedDeviceChain chain) {
      this.selectionState = selectionState;
      this.chain = chain;
   }

   @Override
   public boolean getValue() {
      // Compared by identity, so a different chain object that is equal in content does not count
      // as selected.
      return selectionState.getValue() == chain;
   }

   @Override
   public void addListener(ValueListener listener) {
      selectionState.addListener(listener);
   }

   @Override
   public void removeListener(ValueListener listener) {
      selectionState.removeListener(listener);
   }
}
