package unnamed;

/**
 * A named item under the names that type libraries use.
 */
public abstract class LibraryNamedItem extends NamedItem {
   protected LibraryNamedItem(String name) {
      super(name);
   }

   public ComponentChecker getChecker() {
      return new ComponentChecker();
   }
}
