package unnamed;

/**
 * The type of a model value.
 */
public interface ValueType {
}
