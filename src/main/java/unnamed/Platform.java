package unnamed;

/**
 * The platform type of the "float_library" type library.
 */
public final class Platform extends LibraryType {
   public static final Platform INSTANCE = new Platform();

   private Platform() {
   }
}
