package unnamed;

/**
 * The musical time acceleration structure descriptor type of the "float_library" type library.
 */
public final class MusicalTimeAccelerationStructureDescriptor extends LibraryType {
   public static final MusicalTimeAccelerationStructureDescriptor INSTANCE = new MusicalTimeAccelerationStructureDescriptor();

   private MusicalTimeAccelerationStructureDescriptor() {
   }
}
