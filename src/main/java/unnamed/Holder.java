package unnamed;

/**
 * Holds a model value.
 */
public interface Holder {
}
