package unnamed;

/**
 * The contract that every feature interface extends. INSTANCE is the feature type of the
 * "float_library" type library.
 */
public interface Feature {
   LibraryType INSTANCE = new LibraryType();
}
