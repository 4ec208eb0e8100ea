package unnamed;

/**
 * The library audio data extension type of the "float_library" type library.
 */
public final class LibraryAudioDataExtension extends LibraryType {
   public static final LibraryAudioDataExtension INSTANCE = new LibraryAudioDataExtension();

   private LibraryAudioDataExtension() {
   }
}
