package unnamed;

/**
 * The host dependency type of the "float_library" type library.
 */
public final class HostDependency extends LibraryType {
   public static final HostDependency INSTANCE = new HostDependency();

   private HostDependency() {
   }
}
