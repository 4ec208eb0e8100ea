package unnamed;

/**
 * Wraps a model value.
 */
public interface Wrapper {
}
