package unnamed;

import java.util.function.Predicate;

/**
 * The filters a source's items are queried with.
 */
public final class Filters {
   private Filters() {
   }

   /**
    * Lets every item through.
    */
   public static Predicate<Item> defaults() {
      return item -> true;
   }
}
