package unnamed;

/**
 * The instrument descriptor ref list ref list type of the "float_library" type library.
 */
public final class InstrumentDescriptorRefListRefList extends LibraryType {
   public static final InstrumentDescriptorRefListRefList INSTANCE = new InstrumentDescriptorRefListRefList();

   private InstrumentDescriptorRefListRefList() {
   }
}
