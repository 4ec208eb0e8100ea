/*
 * Keeps atoms as items of a registry module and hands out its registry typed as a plugin registry.
 */
package unnamed;

/**
 * A registry module that holds atoms.
 */
public class AtomPlugin extends RegistryModule {
   protected AtomPlugin(String name) {
      super(name);
   }

   protected void registerAtom(Atom atom) {
      registerItem(atom);
   }

   @Override
   public PluginRegistry getRegistry() {
      return (PluginRegistry) super.getRegistry();
   }
}
