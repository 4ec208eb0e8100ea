package unnamed;

/**
 * The location type of the "float_library" type library.
 */
public final class Location extends LibraryType {
   public static final Location INSTANCE = new Location();

   private Location() {
   }
}
