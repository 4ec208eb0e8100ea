package unnamed;

/**
 * The interface's name for Assert.isValid.
 */
public final class NullChecks {
   private NullChecks() {
   }

   public static boolean nonNull(Object value) {
      return Assert.isValid(value);
   }
}
