package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes points into a lane or clip on flush, as points of the clip given. A factor other than -1
 * turns the times into beats.
 */
public class EventWriter implements EventSink {
   private final EventTimeline target;
   private final Clip clip;
   private final double factor;
   private final boolean append;
   private final List<Event> pending = new ArrayList<>();

   /**
    * With append set the points go after the target's points as they come; otherwise each goes to
    * its place in time.
    */
   public EventWriter(EventTimeline target, Clip clip, double factor, boolean append) {
      this.target = target;
      this.clip = clip;
      this.factor = factor;
      this.append = append;
   }

   @Override
   public void add(Event event) {
      pending.add(event);
   }

   @Override
   public void flush() {
      for (Event event : pending) {
         double time = factor != -1.0 ? event.getTime() * factor : event.getTime();
         Event point = clip.createPoint(time, event.getValue(), event.getCurveType(), event.getTension());
         target.insertEvent(point, append ? target.eventCount() : target.findEventIndex(time, false));
      }

      pending.clear();
   }

   /**
    * Writes a point at each start with its value, in the curve type (the ends, the edit context
    * and the rest name where the edit came from).
    */
   public void draw(Object id, com.drarovan.flt.document.core.iface.EditContext context, double[] starts, double[] ends, CurveType curveType, double[] values, boolean replace, ClipItem item, int index, Options params) {
      for (int i = 0; i < starts.length; i++) {
         add(clip.createPoint(starts[i], values[i], curveType, 0.0));
      }
      flush();
   }

   /** As draw, each value turned upside down within 0 to 1. */
   public void drawInverted(Object id, com.drarovan.flt.document.core.iface.EditContext context, double[] starts, double[] ends, CurveType curveType, double[] values, boolean replace, ClipItem item, int index, Options params) {
      draw(id, context, starts, ends, curveType, DoubleArrays.map(values, value -> 1.0 - value), replace, item, index, params);
   }
}
