package unnamed;

/**
 * A curve written into a lane's points as events come in, up to an end time. Before the first
 * write the lane runs at the clip's default value, which the written stretch returns to.
 */
abstract class TimelineCurve {
   protected final AutomationLane events;
   protected final Clip pointFactory;
   protected final double defaultValue;
   private final double end;

   TimelineCurve(AutomationLane lane, Clip clip, double endTime) {
      this.events = lane;
      this.pointFactory = clip;
      this.defaultValue = clip.getDefaultValue();
      this.end = endTime;
   }

   public abstract void addEvent(Event event, boolean appending);

   public abstract boolean isStale();

   public abstract void reset();

   public void add(Event event) {
      addEvent(event, true);
   }

   protected double valueOf(Event event) {
      return pointFactory.valueOf(event);
   }

   protected void removeEvent(Event event, int index) {
      events.removeEvent(event, index, true);
   }

   protected void removeIndex(int index) {
      events.removeRange(index, index);
   }

   protected PointCache createPointCache(double time) {
      return new PointCache(events, time);
   }

   protected double getEnd() {
      return end;
   }
}
