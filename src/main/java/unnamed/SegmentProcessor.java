package unnamed;

import java.util.List;

/**
 * Plays the points of a segment from an offset into a segment context, at the segment's time
 * plus the offset.
 */
class SegmentProcessor {
   private final Segment segment;
   private final ProcessingContext processing;
   private final SegmentContext context;
   private final double length;
   private final double time;
   private final double startOffset;

   SegmentProcessor(Segment segment, ProcessingContext processing, SegmentContext context, double length, double time, double startOffset) {
      this.segment = segment;
      this.processing = processing;
      this.context = context;
      this.length = length;
      this.time = time;
      this.startOffset = startOffset;
   }

   /**
    * Plays up to the offset, or to the segment's end when it comes first.
    */
   void process(double endOffset) {
      double end = Math.min(endOffset, length);
      context.begin(processing, time + startOffset, end - startOffset, startOffset, 0);
      List<Event> events = segment.getEvents();
      for (int i = 1; i < events.size(); i++) {
         double from = Math.max(events.get(i - 1).getTime(), startOffset);
         double to = Math.min(events.get(i).getTime(), end);
         if (from < to) {
            context.automationSegmentWillBePlayedBack(events.get(i - 1), events.get(i), from, to, time + from);
         }
      }

      context.end(processing, time + startOffset, end - startOffset, startOffset, 0);
   }
}
