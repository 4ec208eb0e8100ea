package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of one property. A listener may remove itself while being told.
 */
public class ListenerList {
   private final List<ValueListener> listeners = new CopyOnWriteArrayList<>();

   public void addListener(ValueListener listener) {
      listeners.add(listener);
   }

   public void removeListener(ValueListener listener) {
      listeners.remove(listener);
   }

   public int getListenerCount() {
      return listeners.size();
   }

   public void fireValueChanged(Object property, Object value, Object previousValue) {
      ListenerEvent event = new ListenerEvent(property, value, previousValue);
      for (ValueListener listener : listeners) {
         listener.eventOccurred(event);
      }
   }
}
