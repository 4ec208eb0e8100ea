package unnamed;

/**
 * A parameter value. INSTANCE is the parameter value type of the "float_library" type library.
 */
public class ParameterValue {
   public static final LibraryType INSTANCE = new LibraryType();

   private final double value;

   protected ParameterValue(double value) {
      this.value = value;
   }

   public double getValue() {
      return value;
   }
}
