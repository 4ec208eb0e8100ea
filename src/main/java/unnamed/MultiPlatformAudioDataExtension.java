package unnamed;

/**
 * The multi platform audio data extension type of the "float_library" type library.
 */
public final class MultiPlatformAudioDataExtension extends LibraryType {
   public static final MultiPlatformAudioDataExtension INSTANCE = new MultiPlatformAudioDataExtension();

   private MultiPlatformAudioDataExtension() {
   }
}
