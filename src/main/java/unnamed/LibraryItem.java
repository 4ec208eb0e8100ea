package unnamed;

/**
 * The name of a type library.
 */
public class LibraryItem extends LibraryNamedItem {
   public LibraryItem(String name) {
      super(name);
   }
}
