package unnamed;

/**
 * A marker found on a lane at a time.
 */
public interface MarkerPoint {
}
