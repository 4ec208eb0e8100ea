package unnamed;

/**
 * The multisample type of the "float_library" type library.
 */
public final class Multisample extends LibraryType {
   public static final Multisample INSTANCE = new Multisample();

   private Multisample() {
   }
}
