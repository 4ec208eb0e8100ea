package unnamed;

/**
 * The config variable controller type of the "float_library" type library.
 */
public final class ConfigVariableController extends LibraryType {
   public static final ConfigVariableController INSTANCE = new ConfigVariableController();

   private ConfigVariableController() {
   }
}
