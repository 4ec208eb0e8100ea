package unnamed;

/**
 * The input type of the "float_library" type library.
 */
public final class Input extends LibraryType {
   public static final Input INSTANCE = new Input();

   private Input() {
   }
}
