package unnamed;

/**
 * The alternate storage descriptor type of the "float_library" type library.
 */
public final class AlternateStorageDescriptor extends LibraryType {
   public static final AlternateStorageDescriptor INSTANCE = new AlternateStorageDescriptor();

   private AlternateStorageDescriptor() {
   }
}
