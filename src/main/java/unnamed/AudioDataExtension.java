package unnamed;

/**
 * The audio data extension type of the "float_library" type library.
 */
public final class AudioDataExtension extends LibraryType {
   public static final AudioDataExtension INSTANCE = new AudioDataExtension();

   private AudioDataExtension() {
   }
}
