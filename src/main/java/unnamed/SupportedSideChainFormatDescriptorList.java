package unnamed;

/**
 * The supported side chain format descriptor list type of the "float_library" type library.
 */
public final class SupportedSideChainFormatDescriptorList extends LibraryType {
   public static final SupportedSideChainFormatDescriptorList INSTANCE = new SupportedSideChainFormatDescriptorList();

   private SupportedSideChainFormatDescriptorList() {
   }
}
