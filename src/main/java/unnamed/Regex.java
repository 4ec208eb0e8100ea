package unnamed;

/**
 * The regex type of the "float_library" type library.
 */
public final class Regex extends LibraryType {
   public static final Regex INSTANCE = new Regex();

   private Regex() {
   }
}
