package unnamed;

/**
 * A node whose children come in layers.
 */
public interface Layered {
}
