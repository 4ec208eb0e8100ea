package unnamed;

/**
 * The config variable connection list type of the "float_library" type library.
 */
public final class ConfigVariableConnectionList extends LibraryType {
   public static final ConfigVariableConnectionList INSTANCE = new ConfigVariableConnectionList();

   private ConfigVariableConnectionList() {
   }
}
