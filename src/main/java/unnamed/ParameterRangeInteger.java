package unnamed;

/**
 * The parameter range integer type of the "float_library" type library.
 */
public final class ParameterRangeInteger extends LibraryType {
   public static final ParameterRangeInteger INSTANCE = new ParameterRangeInteger();

   private ParameterRangeInteger() {
   }
}
