package unnamed;

/**
 * The instrument descriptor ref type of the "float_library" type library.
 */
public final class InstrumentDescriptorRef extends LibraryType {
   public static final InstrumentDescriptorRef INSTANCE = new InstrumentDescriptorRef();

   private InstrumentDescriptorRef() {
   }
}
