package unnamed;

/**
 * The fragment unit type of the "float_library" type library.
 */
public final class FragmentUnit extends LibraryType {
   public static final FragmentUnit INSTANCE = new FragmentUnit();

   private FragmentUnit() {
   }
}
