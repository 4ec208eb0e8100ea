package unnamed;

/**
 * The audio channel assignment type of the "float_library" type library.
 */
public final class AudioChannelAssignment extends LibraryType {
   public static final AudioChannelAssignment INSTANCE = new AudioChannelAssignment();

   private AudioChannelAssignment() {
   }
}
