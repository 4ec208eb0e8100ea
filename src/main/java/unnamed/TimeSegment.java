package unnamed;

import java.util.List;

/**
 * A clip placed at a start time for a length; as a sequence it has the clip's points and its own
 * length.
 */
public class TimeSegment implements EventSequence {
   private final double start;
   private final double length;
   private final EventClip clip;

   protected TimeSegment(double start, double length, EventClip clip) {
      this.start = start;
      this.length = length;
      this.clip = clip;
   }

   public static TimeSegment of(double start, double length, EventClip clip) {
      return new TimeSegment(start, length, clip);
   }

   public double getStart() {
      return start;
   }

   public double getEnd() {
      return start + length;
   }

   @Override
   public double getLength() {
      return length;
   }

   public EventSequence getSequence() {
      return this;
   }

   /**
    * The clip, in its own time from 0.
    */
   public SegmentContainer getLane() {
      return clip;
   }

   @Override
   public List<Event> getEvents() {
      return clip.getEvents();
   }

   @Override
   public boolean isValid() {
      return clip.isValid();
   }
}
