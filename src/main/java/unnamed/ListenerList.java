/*
 * Tells each registered listener of a property's change, in the order they were added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of one property. A listener may remove itself while being told.
 */
public class ListenerList {
   /**
    * Iteration uses a snapshot, so adding or removing a listener during a fire is allowed; a
    * listener added then waits for the next fire.
    */
   private final List<EventListener<? super ListenerEvent>> listeners = new CopyOnWriteArrayList<>();

   public void addListener(EventListener<? super ListenerEvent> listener) {
      listeners.add(listener);
   }

   public void removeListener(EventListener<? super ListenerEvent> listener) {
      listeners.remove(listener);
   }

   public int getListenerCount() {
      return listeners.size();
   }

   public void fireValueChanged(Object property, Object value, Object previousValue) {
      // One event is shared by every listener, and the property becomes its source.
      ListenerEvent event = new ListenerEvent(property, value, previousValue);
      for (EventListener<? super ListenerEvent> listener : listeners) {
         listener.eventOccurred(event);
      }
   }
}
