package unnamed;

/**
 * Checks used inside assert statements: each answers whether its condition holds.
 */
public final class Assert {
   private Assert() {
   }

   public static boolean isTrue(boolean condition) {
      return condition;
   }

   public static boolean isValid(Object value) {
      return value != null;
   }
}
