package unnamed;

/**
 * The text line type of the "float_library" type library.
 */
public final class TextLine extends LibraryType {
   public static final TextLine INSTANCE = new TextLine();

   private TextLine() {
   }
}
