package unnamed;

/**
 * A node that works on the nodes it refers to.
 */
public interface Operator {
}
