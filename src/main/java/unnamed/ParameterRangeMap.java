package unnamed;

/**
 * The parameter range map type of the "float_library" type library.
 */
public final class ParameterRangeMap extends LibraryType {
   public static final ParameterRangeMap INSTANCE = new ParameterRangeMap();

   private ParameterRangeMap() {
   }
}
