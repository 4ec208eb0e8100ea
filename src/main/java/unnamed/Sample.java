package unnamed;

/**
 * One value read from a tracked source. INSTANCE is the sample type of the "float_library" type
 * library.
 */
public class Sample {
   public static final LibraryType INSTANCE = new LibraryType();
}
