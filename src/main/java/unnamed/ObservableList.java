/*
 * Keeps an ordered list of items and reports bulk changes to its observers: setItems reports the
 * old items as about to be removed, clears them, then adds the new ones and reports them as
 * inserted. Observers are also told when they are registered and before they are removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list that tells its observers of the items inserted and about to be removed.
 */
public class ObservableList<T> {
   private final List<T> items = new ArrayList<>();
   /**
    * Copy-on-write, so an observer may add or remove observers while being notified without
    * breaking the loop.
    */
   private final List<ListObserver> observers = new CopyOnWriteArrayList<>();

   public int size() {
      return items.size();
   }

   public T get(int index) {
      return items.get(index);
   }

   public void addListener(ListObserver observer) {
      observers.add(observer);
      observer.addedAsListenerTo(this);
   }

   public void removeListener(ListObserver observer) {
      observer.aboutToRemoveAsListenerFrom(this);
      observers.remove(observer);
   }

   /**
    * Replaces every item.
    */
   public void setItems(List<? extends T> newItems) {
      // An empty old list sends no removal notice, and an empty new list sends no insert notice.
      if (!items.isEmpty()) {
         observers.forEach(observer -> observer.aboutToRemoveItems(this, 0, items.size()));
         items.clear();
      }

      items.addAll(newItems);
      if (!items.isEmpty()) {
         observers.forEach(observer -> observer.insertedItems(this, 0, items.size()));
      }
   }
}
