package unnamed;

/**
 * What a lane shows as markers.
 */
public enum MarkerKind {
   MARKERS
}
