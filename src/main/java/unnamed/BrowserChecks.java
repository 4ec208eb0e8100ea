package unnamed;

/**
 * The library locations' name for Assert.isTrue.
 */
public final class BrowserChecks {
   private BrowserChecks() {
   }

   public static boolean check(boolean condition) {
      return Assert.isTrue(condition);
   }
}
