package unnamed;

/**
 * The value types properties are declared with.
 */
public final class ValueTypes {
   /** The type of a plain value. */
   public static final ValueType VALUE = InterpolatedValueType.INSTANCE;

   private ValueTypes() {
   }
}
