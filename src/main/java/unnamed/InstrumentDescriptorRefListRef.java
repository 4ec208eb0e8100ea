package unnamed;

/**
 * The instrument descriptor ref list ref type of the "float_library" type library.
 */
public final class InstrumentDescriptorRefListRef extends LibraryType {
   public static final InstrumentDescriptorRefListRef INSTANCE = new InstrumentDescriptorRefListRef();

   private InstrumentDescriptorRefListRef() {
   }
}
