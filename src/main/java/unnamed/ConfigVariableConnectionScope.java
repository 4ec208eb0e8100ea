package unnamed;

/**
 * The config variable connection scope type of the "float_library" type library.
 */
public final class ConfigVariableConnectionScope extends LibraryType {
   public static final ConfigVariableConnectionScope INSTANCE = new ConfigVariableConnectionScope();

   private ConfigVariableConnectionScope() {
   }
}
