package unnamed;

/**
 * A named item under the names that atom plugins use.
 */
public abstract class AtomLoaderFactory extends NamedItem {
   protected AtomLoaderFactory(String name) {
      super(name);
   }

   public AtomLoader createLoader() {
      return new AtomLoader();
   }
}
