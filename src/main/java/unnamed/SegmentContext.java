/*
 * Turns automation playback callbacks into points in a sink. Each piece writes its start point at
 * once and keeps its end point pending; a later piece replaces that end without writing it, so
 * only the last piece's end reaches the sink, in end(). begin() must run first, as pieces build
 * their points from the context it stores.
 */
package unnamed;

/**
 * Writes played automation as points into a sink: each piece gives the point it starts with, and
 * the end of the last piece closes the curve.
 */
public class SegmentContext implements AutomationPlaybackListener {
   private final EventSink sink;
   private ProcessingContext context;
   /**
    * Null before the first piece, and again after end() has written it.
    */
   private Event pendingEnd;

   public SegmentContext(EventSink sink) {
      this.sink = sink;
   }

   /**
    * Writes the points of a segment of the owner for an edit.
    */
   public SegmentContext(EventSink sink, ParentContext owner, EditContext editContext) {
      this(sink);
   }

   @Override
   public void begin(ProcessingContext context, double playStart, double duration, double segmentOffset, int loopCount) {
      this.context = context;
      // Drops an end left over from a pass that was never ended, so it cannot slip into this one.
      this.pendingEnd = null;
   }

   @Override
   public void end(ProcessingContext context, double playStart, double duration, double segmentOffset, int loopCount) {
      if (pendingEnd != null) {
         sink.add(pendingEnd);
         pendingEnd = null;
      }
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public boolean includesEndPoint() {
      return true;
   }

   @Override
   public void playConstant(double playStart, double duration, double segmentOffset, double value, ProcessingContext context) {
      // The piece spans segment offsets, not playStart: offset 2 with duration 3 covers 2 to 5.
      hold(value, segmentOffset, segmentOffset + duration);
   }

   @Override
   public void automationWillBePlayedBack(Event from, Event to, double outputStart) {
      Event start = from.copy();
      start.setTime(outputStart);
      // The piece keeps the points' own time span: from at 2, to at 5 and output start 10 give a
      // piece from 10 to 13.
      piece(start, outputStart + (to.getTime() - from.getTime()), to.getValue());
   }

   @Override
   public void automationSegmentWillBePlayedBack(Event from, Event to, double start, double end, double outputStart) {
      // Fails unless begin() stored a context whose event tag is a Clip.
      Clip clip = (Clip)context.getEventTag();
      Event point = from.splitWith(to, start, clip);
      point.setTime(outputStart);
      piece(point, outputStart + (end - start), TimeWarp.segmentValue(from, to, end));
   }

   @Override
   public void automationBeforeStartPointWillBePlayedBack(Event first, double time, double outputStart, double outputEnd) {
      hold(first.getValue(), outputStart, outputEnd);
   }

   @Override
   public void automationAfterEndPointWillBePlayedBack(Event last, double time, double outputStart, double outputEnd) {
      hold(last.getValue(), outputStart, outputEnd);
   }

   private void hold(double value, double outputStart, double outputEnd) {
      piece(context.getEventTag().createPoint(outputStart, value, CurveType.LINEAR, 0.0), outputEnd, value);
   }

   private void piece(Event start, double endTime, double endValue) {
      sink.add(start);
      pendingEnd = context.getEventTag().createPoint(endTime, endValue, CurveType.LINEAR, 0.0);
   }
}
