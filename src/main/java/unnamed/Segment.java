package unnamed;

import java.util.List;

/**
 * A span of time on a lane: where it lies, how long it is and the points it holds, in its own
 * time from 0.
 */
public interface Segment {
   ParentContext getOwner();

   double getTime();

   double getLength();

   List<Event> getEvents();
}
