package unnamed;

/**
 * Where a copy was made.
 */
public enum CopyOrigin {
   ARRANGER
}
