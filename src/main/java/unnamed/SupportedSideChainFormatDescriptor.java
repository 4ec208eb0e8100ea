package unnamed;

/**
 * The supported side chain format descriptor type of the "float_library" type library.
 */
public final class SupportedSideChainFormatDescriptor extends LibraryType {
   public static final SupportedSideChainFormatDescriptor INSTANCE = new SupportedSideChainFormatDescriptor();

   private SupportedSideChainFormatDescriptor() {
   }
}
