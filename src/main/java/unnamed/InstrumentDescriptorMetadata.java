package unnamed;

/**
 * The instrument descriptor metadata type of the "float_library" type library.
 */
public final class InstrumentDescriptorMetadata extends LibraryType {
   public static final InstrumentDescriptorMetadata INSTANCE = new InstrumentDescriptorMetadata();

   private InstrumentDescriptorMetadata() {
   }
}
