package unnamed;

/**
 * The stretch of time a view shows.
 */
public interface ViewRange {
}
