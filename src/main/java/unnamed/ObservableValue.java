/*
 * Holds one value and notifies listeners through a ListenerList, passing the new and previous
 * values, but only when a set changes the value by Objects.equals.
 */
package unnamed;

import java.util.Objects;

/**
 * A value that tells its listeners when it changes; the event's source is this object.
 */
public class ObservableValue<T> {
   private final ListenerList listeners = new ListenerList();
   private T value;

   public ObservableValue(T value) {
      this.value = value;
   }

   public T getValue() {
      return value;
   }

   public void setValue(T value) {
      T previousValue = this.value;
      // Setting an equal value, or null over null, fires nothing and keeps the old reference.
      if (!Objects.equals(previousValue, value)) {
         this.value = value;
         listeners.fireValueChanged(this, value, previousValue);
      }
   }

   public void addListener(EventListener<? super ListenerEvent> listener) {
      listeners.addListener(listener);
   }

   public void removeListener(EventListener<? super ListenerEvent> listener) {
      listeners.removeListener(listener);
   }
}
