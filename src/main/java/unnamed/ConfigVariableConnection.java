package unnamed;

/**
 * The config variable connection type of the "float_library" type library.
 */
public final class ConfigVariableConnection extends LibraryType {
   public static final ConfigVariableConnection INSTANCE = new ConfigVariableConnection();

   private ConfigVariableConnection() {
   }
}
