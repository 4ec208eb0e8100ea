package unnamed;

/**
 * A color. INSTANCE is the color type of the "float_library" type library.
 */
public class Color {
   public static final LibraryType INSTANCE = new LibraryType();
}
