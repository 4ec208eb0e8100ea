package unnamed;

/**
 * The registry under the names that atom plugins use. One registry serves modules, libraries and
 * plugins alike.
 */
public class PluginRegistry extends LibraryRegistry {
   public RegistryModule findPlugin(String name) {
      return findModule(name);
   }

   public void addPlugin(AtomPlugin plugin) {
      addModule(plugin);
   }
}
