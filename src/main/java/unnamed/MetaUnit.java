package unnamed;

/**
 * The meta unit type of the "float_library" type library.
 */
public final class MetaUnit extends LibraryType {
   public static final MetaUnit INSTANCE = new MetaUnit();

   private MetaUnit() {
   }
}
