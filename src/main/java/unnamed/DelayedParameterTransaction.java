package unnamed;

/**
 * The delayed parameter transaction type of the "float_library" type library.
 */
public final class DelayedParameterTransaction extends LibraryType {
   public static final DelayedParameterTransaction INSTANCE = new DelayedParameterTransaction();

   private DelayedParameterTransaction() {
   }
}
