package unnamed;

/**
 * The type of a document node.
 */
public interface NodeType {
}
