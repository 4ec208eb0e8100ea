package unnamed;

/**
 * A list of points in time.
 */
public interface Timeline {
}
