package unnamed;

/**
 * The bounds a range insert is made within.
 */
public interface SegmentBounds {
}
