package unnamed;

/**
 * What the value of a point is read against.
 */
public interface ValueContext {
}
