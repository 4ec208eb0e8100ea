package unnamed;

/**
 * The instrument descriptor reference type of the "float_library" type library.
 */
public final class InstrumentDescriptorReference extends LibraryType {
   public static final InstrumentDescriptorReference INSTANCE = new InstrumentDescriptorReference();

   private InstrumentDescriptorReference() {
   }
}
