package unnamed;

/**
 * The multi platform library audio data extension type of the "float_library" type library.
 */
public final class MultiPlatformLibraryAudioDataExtension extends LibraryType {
   public static final MultiPlatformLibraryAudioDataExtension INSTANCE = new MultiPlatformLibraryAudioDataExtension();

   private MultiPlatformLibraryAudioDataExtension() {
   }
}
