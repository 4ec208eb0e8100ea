/*
 * Declares the callbacks an observer of ObservableList implements. Range calls give the list, a
 * start index and a count, and single-item calls give the item and its index.
 */
package unnamed;

/**
 * Observes an ObservableList: told of ranges of items, and of single items.
 */
public abstract class ListObserver {
   public abstract void addedAsListenerTo(ObservableList list);

   public abstract void aboutToRemoveAsListenerFrom(ObservableList list);

   public abstract void insertedItems(ObservableList list, int index, int count);

   public abstract void changedItems(ObservableList list, int index, int count);

   public abstract void aboutToRemoveItems(ObservableList list, int index, int count);

   protected abstract void insertedItem(ObservableList list, Object item, int index);

   protected abstract void aboutToRemoveItem(ObservableList list, Object item, int index);
}
