package unnamed;

/**
 * The multi host audio data extension type of the "float_library" type library.
 */
public final class MultiHostAudioDataExtension extends LibraryType {
   public static final MultiHostAudioDataExtension INSTANCE = new MultiHostAudioDataExtension();

   private MultiHostAudioDataExtension() {
   }
}
