package unnamed;

/**
 * The location column's group of the content locations.
 */
public class ContentLocationSort extends LocationSort {
   public static ContentLocationSort create() {
      return new ContentLocationSort();
   }

   private ContentLocationSort() {
      super("Content");
   }
}
