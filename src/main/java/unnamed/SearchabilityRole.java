package unnamed;

/**
 * The searchability role type of the "float_library" type library.
 */
public final class SearchabilityRole extends LibraryType {
   public static final SearchabilityRole INSTANCE = new SearchabilityRole();

   private SearchabilityRole() {
   }
}
