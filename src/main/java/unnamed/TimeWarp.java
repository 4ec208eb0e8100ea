package unnamed;

import java.util.List;

/**
 * Curve maths. A segment runs from a point to the next one; a HOLD point keeps its value up to the
 * next point, a LINEAR one ramps to it, bent by its tension in -1..1. Over the share x of the span
 * the ramp has gone x^(4^k) of the way for tension k >= 0 and 1 - (1 - x)^(4^-k) for k < 0, so
 * tension 0 is straight and a segment played backwards has the negated tension.
 */
public final class TimeWarp {
   private static final double BEND = 4.0;

   private TimeWarp() {
   }

   /**
    * The value at the time over points in time order. With before set, a time that several points
    * share gives the value arriving there, otherwise the value leaving it. No points give the
    * clip's default value.
    */
   public static double interpolate(List<Event> events, double time, Clip clip, boolean before) {
      if (events.isEmpty()) {
         return clip.getDefaultValue();
      }

      int index = EventSearch.bound(events, time, before);
      if (index == 0) {
         return events.getFirst().getValue();
      } else if (index == events.size()) {
         return events.getLast().getValue();
      } else {
         return segmentValue(events.get(index - 1), events.get(index), time);
      }
   }

   public static double valueAt(List<Event> events, double time, Clip clip, boolean before) {
      return interpolate(events, time, clip, before);
   }

   static double segmentValue(Event from, Event to, double time) {
      double span = to.getTime() - from.getTime();
      if (from.getCurveType() == CurveType.HOLD) {
         return from.getValue();
      } else if (span <= 0.0) {
         return to.getValue();
      } else {
         double x = Math.clamp((time - from.getTime()) / span, 0.0, 1.0);
         double exponent = Math.pow(BEND, Math.abs(from.getTension()));
         double share = from.getTension() >= 0.0 ? Math.pow(x, exponent) : 1.0 - Math.pow(1.0 - x, exponent);
         return from.getValue() + (to.getValue() - from.getValue()) * share;
      }
   }

   /**
    * The tension that makes a ramp from start to end pass through mid halfway, within -1..1. A flat
    * ramp has tension 0.
    */
   public static double tension(double start, double end, double mid) {
      if (start == end) {
         return 0.0;
      }

      double share = (mid - start) / (end - start);
      if (share <= 0.0) {
         return 1.0;
      } else if (share >= 1.0) {
         return -1.0;
      }

      double exponent = Math.log(share <= 0.5 ? share : 1.0 - share) / Math.log(0.5);
      double tension = Math.log(exponent) / Math.log(BEND);
      return Math.clamp(share <= 0.5 ? tension : -tension, -1.0, 1.0);
   }

   /**
    * A weight given over one span, carried over to another span in proportion.
    */
   public static double warp(double weight, double span, double newSpan) {
      return span > 0.0 ? weight * newSpan / span : weight;
   }

   /**
    * A note's duration over its span to the next point, carried over to a cut span.
    */
   public static double compute(double duration, double span, double newSpan) {
      return warp(duration, span, newSpan);
   }
}
