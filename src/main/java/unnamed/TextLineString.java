package unnamed;

/**
 * The text line string type of the "float_library" type library.
 */
public final class TextLineString extends LibraryType {
   public static final TextLineString INSTANCE = new TextLineString();

   private TextLineString() {
   }
}
