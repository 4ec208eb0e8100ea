package unnamed;

/**
 * A widget as a member of the group that holds it.
 */
public interface Child {
}
