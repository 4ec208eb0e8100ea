package unnamed;

/**
 * The lifetime config var connection type of the "float_library" type library.
 */
public final class LifetimeConfigVarConnection extends LibraryType {
   public static final LifetimeConfigVarConnection INSTANCE = new LifetimeConfigVarConnection();

   private LifetimeConfigVarConnection() {
   }
}
