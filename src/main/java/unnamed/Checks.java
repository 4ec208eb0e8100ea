package unnamed;

/**
 * The interface's names for the Assert checks.
 */
public final class Checks {
   private Checks() {
   }

   public static boolean verify(boolean condition) {
      return Assert.isTrue(condition);
   }

   public static boolean check(boolean condition) {
      return Assert.check(condition);
   }

   public static boolean checkArgument(boolean condition) {
      return Assert.checkArgument(condition);
   }

   /** Whether it is there. */
   public static boolean check(Object value) {
      return Assert.isValid(value);
   }

   public static boolean checkState(boolean condition) {
      return Assert.isTrue(condition);
   }
}
