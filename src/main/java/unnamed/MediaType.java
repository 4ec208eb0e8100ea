package unnamed;

/**
 * The media type type of the "float_library" type library.
 */
public final class MediaType extends LibraryType {
   public static final MediaType INSTANCE = new MediaType();

   private MediaType() {
   }
}
