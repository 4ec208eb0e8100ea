package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The points written into a stepped lane from a start time on. On finish the ones still in the
 * lane become steps.
 */
class PointCache {
   private final EventTimeline lane;
   private final double start;
   private final List<double[]> points = new ArrayList<>();

   PointCache(EventTimeline lane, double start) {
      this.lane = lane;
      this.start = start;
   }

   /**
    * Notes a point written at the lane index.
    */
   void insert(int index, double time, double value) {
      points.add(new double[] {time, value});
   }

   void finish(double time) {
      for (double[] point : points) {
         if (point[0] >= start && point[0] <= time) {
            for (Event event : lane.getEventsInRange(point[0], point[0])) {
               if (event.getValue() == point[1]) {
                  event.setCurveType(CurveType.HOLD);
               }
            }
         }
      }

      points.clear();
   }
}
