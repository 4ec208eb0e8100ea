package unnamed;

/**
 * The lifetime config var connection list type of the "float_library" type library.
 */
public final class LifetimeConfigVarConnectionList extends LibraryType {
   public static final LifetimeConfigVarConnectionList INSTANCE = new LifetimeConfigVarConnectionList();

   private LifetimeConfigVarConnectionList() {
   }
}
