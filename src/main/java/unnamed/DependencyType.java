package unnamed;

/**
 * The dependency type type of the "float_library" type library.
 */
public final class DependencyType extends LibraryType {
   public static final DependencyType INSTANCE = new DependencyType();

   private DependencyType() {
   }
}
