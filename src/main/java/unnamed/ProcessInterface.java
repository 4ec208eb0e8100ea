package unnamed;

/**
 * The process interface type of the "float_library" type library.
 */
public final class ProcessInterface extends LibraryType {
   public static final ProcessInterface INSTANCE = new ProcessInterface();

   private ProcessInterface() {
   }
}
