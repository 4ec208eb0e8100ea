package unnamed;

/**
 * Hears the items inserted into an item list and those about to leave it.
 */
public class ItemListListener {
    public ItemListListener() {
    }

    protected void aboutToRemoveItem(ItemList items, Object item, int index) {
    }

    protected void insertedItem(ItemList items, Object item, int index) {
    }
}
