package unnamed;

/**
 * The browser's name for Assert.isTrue.
 */
public final class Invariants {
   private Invariants() {
   }

   public static boolean holds(boolean condition) {
      return Assert.isTrue(condition);
   }
}
