package unnamed;

/**
 * Told of the items inserted into an item list and about to be removed from it.
 */
public abstract class ItemListListener implements Listener {
   protected void insertedItem(ItemList items, Object object, int index) {
   }

   protected void aboutToRemoveItem(ItemList items, Object object, int index) {
   }
}
