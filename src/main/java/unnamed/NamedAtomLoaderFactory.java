package unnamed;

/**
 * The name of an atom plugin.
 */
public class NamedAtomLoaderFactory extends AtomLoaderFactory {
   public NamedAtomLoaderFactory(String name) {
      super(name);
   }
}
