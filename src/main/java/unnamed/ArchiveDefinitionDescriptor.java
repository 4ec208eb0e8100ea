package unnamed;

/**
 * The archive definition descriptor type of the "float_library" type library.
 */
public final class ArchiveDefinitionDescriptor extends LibraryType {
   public static final ArchiveDefinitionDescriptor INSTANCE = new ArchiveDefinitionDescriptor();

   private ArchiveDefinitionDescriptor() {
   }
}
