package unnamed;

/**
 * The instrument descriptor type of the "float_library" type library.
 */
public final class InstrumentDescriptor extends LibraryType {
   public static final InstrumentDescriptor INSTANCE = new InstrumentDescriptor();

   private InstrumentDescriptor() {
   }
}
