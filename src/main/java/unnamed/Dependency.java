package unnamed;

/**
 * The dependency type of the "float_library" type library.
 */
public final class Dependency extends LibraryType {
   public static final Dependency INSTANCE = new Dependency();

   private Dependency() {
   }
}
