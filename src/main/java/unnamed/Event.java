package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.ramona.core.Node;

/**
 * A point of a lane or clip timeline: a time, a value (normalized to 0..1), the curve type that
 * runs from it to the next point, and the tension of that curve. It knows the event list it is in,
 * and it is a node that selections hold.
 */
public class Event implements CurvePoint, LaneEvent, TimelineEvent, LaneItem, Node {
   private final long id = LAST_ID.incrementAndGet();
   private double time;
   private double value;
   private CurveType curveType;
   private double tension;
   EventTimeline list;

   public Event(double time, double value, CurveType curveType, double tension) {
      this.time = time;
      this.value = value;
      this.curveType = curveType;
      this.tension = tension;
   }

   @Override
   public double getTime() {
      return time;
   }

   @Override
   public void setTime(double time) {
      this.time = time;
   }

   @Override
   public double getEndTime() {
      return time;
   }

   @Override
   public double getValue() {
      return value;
   }

   public double getValue(EventTag eventTag) {
      return value;
   }

   public void setValue(double value, Clip clip) {
      this.value = value;
   }

   public double getValue(ValueContext context) {
      return value;
   }

   public void setValueAt(double value, Clip clip) {
      setValue(value, clip);
   }

   @Override
   public CurveType getCurveType() {
      return curveType;
   }

   public CurveType getType() {
      return getCurveType();
   }

   @Override
   public void setCurveType(CurveType curveType) {
      this.curveType = curveType;
   }

   @Override
   public double getTension() {
      return tension;
   }

   @Override
   public void setTension(double tension) {
      this.tension = tension;
   }

   public double getCurvature(EventTag eventTag) {
      return getTension();
   }

   public double getCurve() {
      return getTension();
   }

   public boolean isCurved() {
      return getTension() != 0.0;
   }

   /**
    * A HOLD point jumps to the next point's value instead of running to it.
    */
   @Override
   public boolean isDiscontinuity() {
      return curveType == CurveType.HOLD;
   }

   /**
    * A point without a value takes no part in playback.
    */
   public boolean isInactive() {
      return Double.isNaN(value);
   }

   /**
    * A straight curve again, keeping the curve type.
    */
   public void resetShape() {
      tension = 0.0;
   }

   @Override
   public long getId() {
      return id;
   }

   /**
    * The path of its lane's parameter, then its place among the lane's points.
    */
   @Override
   public String getPath() {
      return "/" + getParent().findAncestor(AutomatableParameter.class).getPath() + "/" + getIndex();
   }

   public EventTimeline getList() {
      return list;
   }

   public EventTimeline getListOwner() {
      return getList();
   }

   /**
    * The timeline the point is in, or null when it is detached.
    */
   public EventTimeline getParent() {
      return getList();
   }

   /**
    * The index of the point in its timeline, or -1 when it is detached.
    */
   public int getIndex() {
      return list != null ? list.indexOf(this) : -1;
   }

   public Event next() {
      int index = getIndex();
      return index >= 0 ? list.getEvent(index + 1) : null;
   }

   public Event previous() {
      int index = getIndex();
      return index > 0 ? list.getEvent(index - 1) : null;
   }

   public Event getNext() {
      return next();
   }

   public Event getPrevious() {
      return previous();
   }

   /**
    * A detached point like this one.
    */
   public Event copy() {
      return new Event(time, value, curveType, tension);
   }

   /**
    * Takes the value and shape of another point, keeping its own time.
    */
   public void append(Event event) {
      value = event.value;
      curveType = event.curveType;
      tension = event.tension;
   }

   public void absorb(Event event) {
      append(event);
   }

   /**
    * The point at the time on the curve from this point to the next one.
    */
   public Event splitWith(Event next, double time, Clip clip) {
      return clip.createPoint(time, TimeWarp.segmentValue(this, next, time), curveType, tension);
   }

   public Event interpolateWith(Event next, double time, Clip clip) {
      return splitWith(next, time, clip);
   }

   public Event splitAt(Event next, double time, Clip clip) {
      return splitWith(next, time, clip);
   }

   /**
    * Whether this point lies on the curve from previous to next, so that adding or removing it
    * leaves the curve as it is.
    */
   public boolean isCompatible(Event previous, Event next, Clip clip) {
      return Math.abs(TimeWarp.segmentValue(previous, next, time) - value) < 1e-9;
   }

   /**
    * Whether last can move on to this point: it lies on the curve from previous to this point.
    */
   public boolean canMerge(Event previous, Event last, Clip clip) {
      return last.isCompatible(previous, this, clip);
   }

   public EventTag getTag(Clip clip) {
      return clip;
   }

   /**
    * Tells the list the point is in that the point changed.
    */
   public void notifyChanged() {
      if (list != null) {
         list.onEventsChanged();
      }
   }
}
