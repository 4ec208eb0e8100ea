package unnamed;

import com.drarovan.ramona.core.Element;

/**
 * The value reference of a parameter: its default value and whether it steps or interpolates. It
 * creates the points of its lanes and clips and reads their values.
 */
public class Clip implements EventTag, ProcessingContext, Element, ValueContext {
   private final double defaultValue;
   private final boolean stepped;

   public Clip(double defaultValue, boolean stepped) {
      this.defaultValue = defaultValue;
      this.stepped = stepped;
   }

   @Override
   public Event createPoint(double time, double value, CurveType curveType, double tension) {
      return new Event(time, value, curveType, tension);
   }

   public Event createEvent(double time, double value, CurveType curveType, double tension) {
      return createPoint(time, value, curveType, tension);
   }

   public Event create(double time, double value, CurveType curveType, double tension) {
      return createPoint(time, value, curveType, tension);
   }

   public double valueOf(LaneEvent event) {
      return ((Event)event).getValue((EventTag)this);
   }

   @Override
   public double getDefaultValue() {
      return defaultValue;
   }

   @Override
   public EventTag getReference() {
      return this;
   }

   /**
    * A parameter's clip always takes part in automation.
    */
   public boolean isEnabled() {
      return true;
   }

   public boolean isValid() {
      return defaultValue >= 0.0 && defaultValue <= 1.0;
   }

   public boolean isStepped() {
      return stepped;
   }

   /**
    * A parameter's clip holds notes or values; the marker kind is for marker lanes.
    */
   public LaneKind getType() {
      return LaneKind.NOTES;
   }

   /**
    * Whether content made against the other clip fits this one: both step, or both interpolate.
    */
   public boolean matches(Clip clip) {
      return clip.getType() == getType() && clip.isStepped() == stepped;
   }

   public Boolean getInterpolated() {
      return !stepped;
   }

   public EventClip createClip(ParentContext timeBase) {
      return new EventClip(timeBase);
   }

   public EventClip emptyClip() {
      return createClip(ParentContext.BEATS);
   }
}
