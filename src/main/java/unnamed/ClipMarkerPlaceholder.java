/*
 * Fixed track lane that stands in for clip markers. Its value range is 0 to 1; every value lookup,
 * snap and default gives 0, it has no points, no clip is editable, and it is always visible.
 * Instances come from create, which runs setup and then finish, and with assertions on it checks
 * that the owner is valid.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterChecks;

public class ClipMarkerPlaceholder extends BaseTrackLane implements Selectable {
   static final boolean assertionsDisabled;

   /**
    * The order matters: initialize sets up the base and the defaults before finish runs.
    */
   public static ClipMarkerPlaceholder create() {
      ClipMarkerPlaceholder placeholder = new ClipMarkerPlaceholder();
      placeholder.initialize();
      placeholder.finish();
      if (!assertionsDisabled && !MasterChecks.isValid(placeholder.getOwner())) {
         throw new AssertionError();
      } else {
         return placeholder;
      }
   }

   protected ClipMarkerPlaceholder() {
   }

   /**
    * Being final, subclasses cannot change the setup order that create depends on.
    */
   protected final void initialize() {
      super.setupBase();
      this.initDefaults();
   }

   @Override
   public double getMinValue() {
      return 0.0D;
   }

   @Override
   public double getMaxValue() {
      return 1.0D;
   }

   @Override
   public double snapValue(double value) {
      return 0.0D;
   }

   @Override
   public double getValueAt(double time) {
      return 0.0D;
   }

   @Override
   public MarkerPoint getPointAt(double time) {
      return null;
   }

   @Override
   protected boolean isEditable(Clip clip) {
      return false;
   }

   @Override
   public double getDefaultValue() {
      return 0.0D;
   }

   @Override
   public AbstractAutomationClip createOverlay(ParentContext context) {
      return AutomationFactory.wrap(this);
   }

   @Override
   public MarkerKind getMarkers() {
      return MarkerKind.MARKERS;
   }

   @Override
   public boolean isVisible() {
      return true;
   }

   static {
      assertionsDisabled = !ClipMarkerPlaceholder.class.desiredAssertionStatus();
   }
}
