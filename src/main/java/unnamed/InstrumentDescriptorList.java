package unnamed;

/**
 * The instrument descriptor list type of the "float_library" type library.
 */
public final class InstrumentDescriptorList extends LibraryType {
   public static final InstrumentDescriptorList INSTANCE = new InstrumentDescriptorList();

   private InstrumentDescriptorList() {
   }
}
