package unnamed;

/**
 * Checks ids given by extensions.
 */
public final class IdValidator {
   private IdValidator() {
   }

   /**
    * Whether every id is there and not empty.
    */
   public static boolean isValid(String[] ids) {
      for (String id : ids) {
         if (id == null || id.isEmpty()) {
            return false;
         }
      }

      return true;
   }
}
