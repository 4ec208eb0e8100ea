package unnamed;

/**
 * The class of a node, by name.
 */
public interface NodeClass {
   String getName();
}
