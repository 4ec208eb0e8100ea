package unnamed;

/**
 * The audio format type of the "float_library" type library.
 */
public final class AudioFormat extends LibraryType {
   public static final AudioFormat INSTANCE = new AudioFormat();

   private AudioFormat() {
   }
}
