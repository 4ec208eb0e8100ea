package unnamed;

/**
 * The connector type of the "float_library" type library.
 */
public final class Connector extends LibraryType {
   public static final Connector INSTANCE = new Connector();

   private Connector() {
   }
}
