package unnamed;

/**
 * The param connection mode type of the "float_library" type library.
 */
public final class ParamConnectionMode extends LibraryType {
   public static final ParamConnectionMode INSTANCE = new ParamConnectionMode();

   private ParamConnectionMode() {
   }
}
