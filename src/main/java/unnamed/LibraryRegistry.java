package unnamed;

/**
 * The registry under the names that type libraries use; a library is a registry module.
 */
public class LibraryRegistry extends ModuleRegistry {
   public RegistryModule findLibrary(String name) {
      return findModule(name);
   }

   public void addLibrary(TypeLibrary library) {
      addModule(library);
   }
}
