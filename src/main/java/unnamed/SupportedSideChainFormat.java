package unnamed;

/**
 * The supported side chain format type of the "float_library" type library.
 */
public final class SupportedSideChainFormat extends LibraryType {
   public static final SupportedSideChainFormat INSTANCE = new SupportedSideChainFormat();

   private SupportedSideChainFormat() {
   }
}
