package unnamed;

/**
 * Describes a kind of document node.
 */
public interface NodeDescriptor {
}
