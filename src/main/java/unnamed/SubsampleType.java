package unnamed;

/**
 * The subsample type type of the "float_library" type library.
 */
public final class SubsampleType extends LibraryType {
   public static final SubsampleType INSTANCE = new SubsampleType();

   private SubsampleType() {
   }
}
