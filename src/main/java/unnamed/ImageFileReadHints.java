package unnamed;

/**
 * The image file read hints type of the "float_library" type library.
 */
public final class ImageFileReadHints extends LibraryType {
   public static final ImageFileReadHints INSTANCE = new ImageFileReadHints();

   private ImageFileReadHints() {
   }
}
