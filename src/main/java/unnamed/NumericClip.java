package unnamed;

/**
 * The value reference of a parameter whose values are a range of numbers, shown on an axis.
 */
public class NumericClip extends Clip implements NumericRange {
   public NumericClip(double defaultValue) {
      super(defaultValue, false);
   }

   /** A parameter's values run from 0 to 1, shown on one display in the lanes' colours. */
   @Override
   public boolean isDual() {
      return false;
   }

   @Override
   public DisplayResource getPrimaryDisplay() {
      return null;
   }

   @Override
   public DisplayResource getSecondaryDisplay() {
      return null;
   }

   @Override
   public java.awt.Color getForeground() {
      return java.awt.Color.LIGHT_GRAY;
   }

   @Override
   public java.awt.Color getBackground() {
      return java.awt.Color.DARK_GRAY;
   }

   @Override
   public double getMinimum() {
      return 0.0;
   }

   @Override
   public double getMaximum() {
      return 1.0;
   }

   @Override
   public double toNormalized(double value) {
      return value;
   }

   @Override
   public double fromNormalized(double normalized) {
      return normalized;
   }

   @Override
   public String getUnit() {
      return "";
   }
}
