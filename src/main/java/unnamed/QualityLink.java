package unnamed;

/**
 * The quality link type of the "float_library" type library.
 */
public final class QualityLink extends LibraryType {
   public static final QualityLink INSTANCE = new QualityLink();

   private QualityLink() {
   }
}
