package unnamed;

/**
 * Checks used inside assert statements: each returns the condition, so a false one fails the
 * assert.
 */
public final class ClipboardChecks {
   private ClipboardChecks() {
   }

   public static boolean check(boolean condition) {
      return condition;
   }
}
