package unnamed;

/**
 * The name of a type library.
 */
public class LibraryItem extends NamedItem2 {
   public LibraryItem(String name) {
      super(name);
   }
}
