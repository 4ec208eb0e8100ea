package unnamed;

/**
 * A node known by an id, with a name and position that nodes made from it take.
 */
public interface IdentifiedLike extends Provider {
}
