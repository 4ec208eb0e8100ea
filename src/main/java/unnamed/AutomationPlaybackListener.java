package unnamed;

/**
 * Hears automation played back piece by piece. Times given as output run from the segment offset.
 */
public interface AutomationPlaybackListener {
   void begin(ProcessingContext context, double playStart, double duration, double segmentOffset, int loopCount);

   void end(ProcessingContext context, double playStart, double duration, double segmentOffset, int loopCount);

   boolean isActive();

   boolean includesEndPoint();

   void playConstant(double playStart, double duration, double segmentOffset, double value, ProcessingContext context);

   /** The whole curve from one point to the next, from output time outputStart on. */
   void automationWillBePlayedBack(Event from, Event to, double outputStart);

   /** The curve from one point to the next between lane times start and end, from outputStart on. */
   void automationSegmentWillBePlayedBack(Event from, Event to, double start, double end, double outputStart);

   /** The value of the first point, held from outputStart to outputEnd. */
   void automationBeforeStartPointWillBePlayedBack(Event first, double time, double outputStart, double outputEnd);

   /** The value of the last point, held from outputStart to outputEnd. */
   void automationAfterEndPointWillBePlayedBack(Event last, double time, double outputStart, double outputEnd);
}
