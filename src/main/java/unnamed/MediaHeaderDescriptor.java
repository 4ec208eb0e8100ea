package unnamed;

/**
 * The media header descriptor type of the "float_library" type library.
 */
public final class MediaHeaderDescriptor extends LibraryType {
   public static final MediaHeaderDescriptor INSTANCE = new MediaHeaderDescriptor();

   private MediaHeaderDescriptor() {
   }
}
