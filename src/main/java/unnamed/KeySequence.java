package unnamed;

/**
 * The key sequence type of the "float_library" type library.
 */
public final class KeySequence extends LibraryType {
   public static final KeySequence INSTANCE = new KeySequence();

   private KeySequence() {
   }
}
