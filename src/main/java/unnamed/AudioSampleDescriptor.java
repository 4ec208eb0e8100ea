package unnamed;

/**
 * The audio sample descriptor type of the "float_library" type library.
 */
public final class AudioSampleDescriptor extends LibraryType {
   public static final AudioSampleDescriptor INSTANCE = new AudioSampleDescriptor();

   private AudioSampleDescriptor() {
   }
}
