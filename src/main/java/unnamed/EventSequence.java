package unnamed;

import java.util.List;

/**
 * Points in time order over a length; the source of a paste.
 */
public interface EventSequence {
   boolean isValid();

   List<Event> getEvents();

   double getLength();
}
