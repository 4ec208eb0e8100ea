package unnamed;

/**
 * A lane of a track with a value range, a value and an automation overlay.
 */
public abstract class BaseTrackLane implements ParentContext {
   private double value;
   private AbstractAutomationClip overlay;

   protected BaseTrackLane() {
   }

   /**
    * Starts the value at the default, within the range.
    */
   protected void setupBase() {
      value = Math.clamp(getDefaultValue(), getMinValue(), getMaxValue());
   }

   protected void initDefaults() {
      value = snapValue(value);
   }

   /**
    * Makes the overlay once the lane is set up.
    */
   protected void finish() {
      overlay = createOverlay(this);
   }

   /**
    * The track the lane is on; none until it is placed.
    */
   public ParentContext getOwner() {
      return getParentContext();
   }

   public double getValue() {
      return value;
   }

   public AbstractAutomationClip getOverlay() {
      return overlay;
   }

   public abstract double getMinValue();

   public abstract double getMaxValue();

   public abstract double snapValue(double value);

   public abstract double getValueAt(double time);

   public abstract MarkerPoint getPointAt(double time);

   protected abstract boolean isEditable(Clip clip);

   public abstract double getDefaultValue();

   public abstract AbstractAutomationClip createOverlay(ParentContext context);

   public abstract MarkerKind getMarkers();

   public abstract boolean isVisible();
}
