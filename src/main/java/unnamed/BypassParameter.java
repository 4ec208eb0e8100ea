package unnamed;

/**
 * The bypass parameter type of the "float_library" type library.
 */
public final class BypassParameter extends LibraryType {
   public static final BypassParameter INSTANCE = new BypassParameter();

   private BypassParameter() {
   }
}
