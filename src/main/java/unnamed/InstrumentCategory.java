package unnamed;

/**
 * The instrument category type of the "float_library" type library.
 */
public final class InstrumentCategory extends LibraryType {
   public static final InstrumentCategory INSTANCE = new InstrumentCategory();

   private InstrumentCategory() {
   }
}
