package unnamed;

/**
 * The instrument descriptor ref list type of the "float_library" type library.
 */
public final class InstrumentDescriptorRefList extends LibraryType {
   public static final InstrumentDescriptorRefList INSTANCE = new InstrumentDescriptorRefList();

   private InstrumentDescriptorRefList() {
   }
}
