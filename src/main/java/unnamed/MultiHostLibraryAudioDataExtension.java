package unnamed;

/**
 * The multi host library audio data extension type of the "float_library" type library.
 */
public final class MultiHostLibraryAudioDataExtension extends LibraryType {
   public static final MultiHostLibraryAudioDataExtension INSTANCE = new MultiHostLibraryAudioDataExtension();

   private MultiHostLibraryAudioDataExtension() {
   }
}
