package unnamed;

/**
 * Assert's checks, with the interface's own, under the interface's name.
 */
public final class Checks extends Assert {
   private Checks() {
   }

   public static boolean verify(boolean condition) {
      return Assert.isTrue(condition);
   }

   /** Whether it is there. */
   public static boolean check(Object value) {
      return Assert.isValid(value);
   }

   public static boolean checkState(boolean condition) {
      return Assert.isTrue(condition);
   }
}
