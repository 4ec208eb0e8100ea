package unnamed;

/**
 * Observes an ObservableList. By default a range of items is told one item at a time.
 */
public abstract class ListObserver {
   public abstract void addedAsListenerTo(ObservableList list);

   public abstract void aboutToRemoveAsListenerFrom(ObservableList list);

   public void insertedItems(ObservableList list, int index, int count) {
      for (int i = index; i < index + count; i++) {
         insertedItem(list, list.get(i), i);
      }
   }

   public abstract void changedItems(ObservableList list, int index, int count);

   public void aboutToRemoveItems(ObservableList list, int index, int count) {
      for (int i = index; i < index + count; i++) {
         aboutToRemoveItem(list, list.get(i), i);
      }
   }

   protected abstract void insertedItem(ObservableList list, Object item, int index);

   protected abstract void aboutToRemoveItem(ObservableList list, Object item, int index);
}
