package unnamed;

/**
 * An automation clip placed on an automation lane. Its points run in its own time from 0; the lane
 * that holds it is its owner.
 */
public class AutomationSection extends TimeSegment implements Segment {
   private EventContainer owner;

   public AutomationSection(double start, double length, EventClip content) {
      super(start, length, content);
   }

   public EventContainer getOwner() {
      return owner;
   }

   @Override
   public double getTime() {
      return getStart();
   }

   void setOwner(EventContainer owner) {
      this.owner = owner;
   }

   public double getStartValue(Clip clip) {
      return TimeWarp.interpolate(getEvents(), 0.0, clip, false);
   }

   public double getEndValue(Clip clip) {
      return TimeWarp.interpolate(getEvents(), getLength(), clip, true);
   }
}
