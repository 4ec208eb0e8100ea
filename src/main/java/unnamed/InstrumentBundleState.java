package unnamed;

/**
 * The instrument bundle state type of the "float_library" type library.
 */
public final class InstrumentBundleState extends LibraryType {
   public static final InstrumentBundleState INSTANCE = new InstrumentBundleState();

   private InstrumentBundleState() {
   }
}
