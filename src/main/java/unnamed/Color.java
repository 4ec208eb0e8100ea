package unnamed;

/**
 * A color: a grey of the settings panels' palette, from 0 (black) to 255 (white). INSTANCE is the
 * color type of the "float_library" type library.
 */
public class Color extends ThemeColor {
   public static final LibraryType INSTANCE = new LibraryType();

   public Color(int level) {
      super(level * 0x010101);
   }

   /** The text colour that reads on this grey. */
   public java.awt.Color getText() {
      return getColor().getRed() < 0x80 ? java.awt.Color.WHITE : java.awt.Color.BLACK;
   }
}
