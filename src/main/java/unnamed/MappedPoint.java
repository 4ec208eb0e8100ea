package unnamed;

/**
 * A point mapped to a time and a value.
 */
public record MappedPoint(double time, double value) {
}
