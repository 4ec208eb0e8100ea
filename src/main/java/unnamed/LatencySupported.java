package unnamed;

/**
 * The latency supported type of the "float_library" type library.
 */
public final class LatencySupported extends LibraryType {
   public static final LatencySupported INSTANCE = new LatencySupported();

   private LatencySupported() {
   }
}
