package unnamed;

/**
 * Describes a model node.
 */
public interface Descriptor {
}
