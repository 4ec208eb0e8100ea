package unnamed;

import com.drarovan.ramona.core.EventProcessor;
import java.util.List;

/**
 * The points that bound a range of a timeline when it starts or ends between points: the point
 * before the bound, processed and moved onto it with the curve's value there.
 */
final class NoteSelector {
   private NoteSelector() {
   }

   /**
    * Null when a point already starts the range or none lies before it.
    */
   static Event findStartNote(List list, Event left, Event right, double start, Clip clip, EventProcessor processor) {
      Event next = list.isEmpty() ? right : (Event)list.getFirst();
      return left == null || next != null && next.getTime() == start ? null : cut(left, next, start, clip, processor);
   }

   /**
    * Null when a point already ends the range, or no point lies after it.
    */
   static Event findEndNote(List list, Event left, Event right, double end, Clip clip, EventProcessor processor) {
      Event previous = list.isEmpty() ? left : (Event)list.getLast();
      return right == null || previous == null || previous.getTime() == end ? null : cut(previous, right, end, clip, processor);
   }

   private static Event cut(Event from, Event to, double time, Clip clip, EventProcessor processor) {
      Event point = (Event)processor.process(from);
      point.setTime(time);
      point.setValue(to != null ? TimeWarp.segmentValue(from, to, time) : from.getValue(), clip);
      return point;
   }
}
