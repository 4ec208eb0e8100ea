package unnamed;

/**
 * Checks used inside assert statements: each returns the condition, so a false one fails the
 * assert. The other check classes extend it, so its checks serve under their names too.
 */
public class Assert {
   protected Assert() {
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
