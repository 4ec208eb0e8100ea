package unnamed;

/**
 * The value shape descriptor type of the "float_library" type library.
 */
public final class ValueShapeDescriptor extends LibraryType {
   public static final ValueShapeDescriptor INSTANCE = new ValueShapeDescriptor();

   private ValueShapeDescriptor() {
   }
}
