package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items that tells its listeners of each item inserted and each about to be removed.
 */
public class ItemList {
    private final List<Object> items = new ArrayList<>();
    private final List<ItemListListener> listeners = new ArrayList<>();

    public void addListener(ItemListListener listener) {
        listeners.add(listener);
    }

    public void add(Object item) {
        items.add(item);
        for (ItemListListener listener : listeners) {
            listener.insertedItem(this, item, items.size() - 1);
        }
    }

    public void remove(Object item) {
        final int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        for (ItemListListener listener : listeners) {
            listener.aboutToRemoveItem(this, item, index);
        }
        items.remove(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Removes every item, each told to the listeners. */
    public void clear() {
        for (Object item : List.copyOf(items)) {
            remove(item);
        }
    }
}
