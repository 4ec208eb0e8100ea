package unnamed;

/**
 * The audio format type type of the "float_library" type library.
 */
public final class AudioFormatType extends LibraryType {
   public static final AudioFormatType INSTANCE = new AudioFormatType();

   private AudioFormatType() {
   }
}
