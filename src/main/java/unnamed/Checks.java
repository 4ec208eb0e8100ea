package unnamed;

/**
 * The interface's name for Assert.isTrue.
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
}
