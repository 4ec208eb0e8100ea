package unnamed;

/**
 * The location column's group of the core locations.
 */
public class CoreLocationSort extends LocationSort {
   public static CoreLocationSort create() {
      return new CoreLocationSort();
   }

   private CoreLocationSort() {
      super("Core");
   }
}
