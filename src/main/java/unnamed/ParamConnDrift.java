package unnamed;

/**
 * The param conn drift type of the "float_library" type library.
 */
public final class ParamConnDrift extends LibraryType {
   public static final ParamConnDrift INSTANCE = new ParamConnDrift();

   private ParamConnDrift() {
   }
}
