package unnamed;

/**
 * The image descriptor type of the "float_library" type library.
 */
public final class ImageDescriptor extends LibraryType {
   public static final ImageDescriptor INSTANCE = new ImageDescriptor();

   private ImageDescriptor() {
   }
}
