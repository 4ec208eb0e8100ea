package unnamed;

/**
 * The media kind type of the "float_library" type library.
 */
public final class MediaKind extends LibraryType {
   public static final MediaKind INSTANCE = new MediaKind();

   private MediaKind() {
   }
}
