package unnamed;

/**
 * What a group of nodes is made from.
 */
public interface Spec {
}
