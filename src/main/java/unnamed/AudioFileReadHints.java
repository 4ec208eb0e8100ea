package unnamed;

/**
 * The audio file read hints type of the "float_library" type library.
 */
public final class AudioFileReadHints extends LibraryType {
   public static final AudioFileReadHints INSTANCE = new AudioFileReadHints();

   private AudioFileReadHints() {
   }
}
