package unnamed;

/**
 * The sequence acceleration structure descriptor type of the "float_library" type library.
 */
public final class SequenceAccelerationStructureDescriptor extends LibraryType {
   public static final SequenceAccelerationStructureDescriptor INSTANCE = new SequenceAccelerationStructureDescriptor();

   private SequenceAccelerationStructureDescriptor() {
   }
}
