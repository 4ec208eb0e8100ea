package unnamed;

/**
 * The clip kind type of the "float_library" type library.
 */
public final class ClipKind extends LibraryType {
   public static final ClipKind INSTANCE = new ClipKind();

   private ClipKind() {
   }
}
