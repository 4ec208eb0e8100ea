package unnamed;

/**
 * The audio profile type of the "float_library" type library.
 */
public final class AudioProfile extends LibraryType {
   public static final AudioProfile INSTANCE = new AudioProfile();

   private AudioProfile() {
   }
}
