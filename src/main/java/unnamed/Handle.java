package unnamed;

/**
 * A handle on a model node.
 */
public interface Handle {
}
