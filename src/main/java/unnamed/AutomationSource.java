package unnamed;

/**
 * A lane that automation is played back from.
 */
public interface AutomationSource {
   /**
    * The lane the automation comes from.
    */
   default AutomationSource getSource() {
      return this;
   }

   EventTag getReference();

   LaneEvent createLanePoint(double time, double value, CurveType curveType, double tension, EventTag eventTag);

   void playSegment(double playStart, double completeDuration, double segmentOffset, double previousEnd, double nextStart, int loopCount, ProcessingContext engineContext, boolean firstSegmentInSequence, AutomationPlaybackListener shape);

   /**
    * Plays one segment with no neighbours; the first loop pass counts as the first segment.
    */
   default void playSegment(double playStart, double completeDuration, double segmentOffset, int loopCount, ProcessingContext engineContext, AutomationPlaybackListener shape) {
      playSegment(playStart, completeDuration, segmentOffset, Double.NaN, Double.NaN, loopCount, engineContext, loopCount == 0, shape);
   }
}
