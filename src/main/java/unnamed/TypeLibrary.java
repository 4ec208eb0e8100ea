package unnamed;

/**
 * A registry module that holds library types.
 */
public class TypeLibrary extends RegistryModule {
   protected TypeLibrary(String name) {
      super(name);
   }

   protected void register(LibraryType type) {
      registerItem(type);
   }

   @Override
   public LibraryRegistry getRegistry() {
      return (LibraryRegistry) super.getRegistry();
   }
}
