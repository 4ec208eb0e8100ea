package unnamed;

/**
 * Checks used inside assert statements: each returns the condition, so a false one fails the
 * assert.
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

   public static boolean check(boolean condition) {
      return condition;
   }

   public static boolean checkArgument(boolean condition) {
      return condition;
   }

   public static boolean precondition(boolean condition) {
      return condition;
   }

   public static boolean invariant(boolean condition) {
      return condition;
   }

   /**
    * Fails with the message.
    */
   public static boolean fail(String message) {
      throw new AssertionError(message);
   }
}
