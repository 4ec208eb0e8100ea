package unnamed;

/**
 * The sampler type of the "float_library" type library.
 */
public final class Sampler extends LibraryType {
   public static final Sampler INSTANCE = new Sampler();

   private Sampler() {
   }
}
