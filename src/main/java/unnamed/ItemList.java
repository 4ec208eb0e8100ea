/*
 * Keeps items in order and tells each listener, cast to ItemListListener, of every change. An add
 * is reported after it happens, with the new index. A removal is reported before it happens, with
 * the index the item still has. Each notification loops over a copy of the listeners, so a
 * listener may add or remove listeners meanwhile.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items that tells its listeners (ItemListListeners) of each item inserted and about
 * to be removed.
 */
public class ItemList<T> implements SelectionModel {
   private final List<T> items = new ArrayList<>();
   private final List<Listener> listeners = new ArrayList<>();

   public int getSize() {
      return items.size();
   }

   public List<T> getValue() {
      return List.copyOf(items);
   }

   public boolean isEmpty() {
      return items.isEmpty();
   }

   public boolean contains(Object item) {
      return items.contains(item);
   }

   public void add(T item) {
      items.add(item);
      for (Listener listener : List.copyOf(listeners)) {
         ((ItemListListener)listener).insertedItem(this, item, items.size() - 1);
      }
   }

   /**
    * Removes the item; one not in the list is ignored.
    */
   public void remove(Object item) {
      int index = items.indexOf(item);
      if (index >= 0) {
         for (Listener listener : List.copyOf(listeners)) {
            ((ItemListListener)listener).aboutToRemoveItem(this, item, index);
         }

         // The item is removed only after the listeners have run, so they still find it at that
         // index.
         items.remove(index);
      }
   }

   public void clear() {
      while (!items.isEmpty()) {
         // Removing from the end sends one notice per item with indices counting down: three items
         // give 2, 1, then 0.
         remove(items.getLast());
      }
   }

   public void addListener(Listener listener) {
      listeners.add(listener);
   }

   public void removeListener(Listener listener) {
      listeners.remove(listener);
   }

   @Override
   public SelectionSummary getSummary() {
      return new SelectionSummary(items.size(), true);
   }
}
