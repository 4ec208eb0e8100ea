package unnamed;

/**
 * The instrument bundle local state type of the "float_library" type library.
 */
public final class InstrumentBundleLocalState extends LibraryType {
   public static final InstrumentBundleLocalState INSTANCE = new InstrumentBundleLocalState();

   private InstrumentBundleLocalState() {
   }
}
