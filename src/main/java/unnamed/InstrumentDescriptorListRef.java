package unnamed;

/**
 * The instrument descriptor list ref type of the "float_library" type library.
 */
public final class InstrumentDescriptorListRef extends LibraryType {
   public static final InstrumentDescriptorListRef INSTANCE = new InstrumentDescriptorListRef();

   private InstrumentDescriptorListRef() {
   }
}
