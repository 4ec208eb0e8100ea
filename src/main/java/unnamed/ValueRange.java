package unnamed;

/**
 * A range of values with their own formatting.
 */
public interface ValueRange {
    double getMinimum();

    double getMaximum();
}
