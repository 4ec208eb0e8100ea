package unnamed;

/**
 * The content type of the "float_library" type library.
 */
public final class Content extends LibraryType {
   public static final Content INSTANCE = new Content();

   private Content() {
   }
}
