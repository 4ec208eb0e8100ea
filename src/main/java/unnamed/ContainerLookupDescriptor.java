package unnamed;

/**
 * The container lookup descriptor type of the "float_library" type library.
 */
public final class ContainerLookupDescriptor extends LibraryType {
   public static final ContainerLookupDescriptor INSTANCE = new ContainerLookupDescriptor();

   private ContainerLookupDescriptor() {
   }
}
