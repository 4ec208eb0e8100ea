package unnamed;

/**
 * A clip of points, such as one rendered from a lane. Its length runs to its last point.
 */
public class EventClip extends EventTimeline implements EventSequence {
   public EventClip(ParentContext timeBase) {
      attach(timeBase);
   }

   @Override
   public boolean isValid() {
      return isSorted();
   }

   @Override
   public double getLength() {
      return hasEvents() ? lastEvent().getTime() : 0.0;
   }
}
