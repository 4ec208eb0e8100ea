package unnamed;

/**
 * The wavetable type of the "float_library" type library.
 */
public final class Wavetable extends LibraryType {
   public static final Wavetable INSTANCE = new Wavetable();

   private Wavetable() {
   }
}
