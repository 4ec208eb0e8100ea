package unnamed;

/**
 * The singular unit type of the "float_library" type library.
 */
public final class SingularUnit extends LibraryType {
   public static final SingularUnit INSTANCE = new SingularUnit();

   private SingularUnit() {
   }
}
