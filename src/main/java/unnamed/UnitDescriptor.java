package unnamed;

/**
 * The unit descriptor type of the "float_library" type library.
 */
public final class UnitDescriptor extends LibraryType {
   public static final UnitDescriptor INSTANCE = new UnitDescriptor();

   private UnitDescriptor() {
   }
}
