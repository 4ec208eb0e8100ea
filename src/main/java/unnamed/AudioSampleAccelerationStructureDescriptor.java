package unnamed;

/**
 * The audio sample acceleration structure descriptor type of the "float_library" type library.
 */
public final class AudioSampleAccelerationStructureDescriptor extends LibraryType {
   public static final AudioSampleAccelerationStructureDescriptor INSTANCE = new AudioSampleAccelerationStructureDescriptor();

   private AudioSampleAccelerationStructureDescriptor() {
   }
}
