package unnamed;

/**
 * A span of time.
 */
public interface TimeInterval {
}
