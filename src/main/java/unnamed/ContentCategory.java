package unnamed;

/**
 * What a library location holds.
 */
public enum ContentCategory {
   FILES, MODULES
}
