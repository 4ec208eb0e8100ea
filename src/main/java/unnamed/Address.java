package unnamed;

/**
 * A place in the model that nodes can be found at.
 */
public interface Address {
}
