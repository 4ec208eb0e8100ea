package unnamed;

/**
 * Something that carries tags.
 */
public interface Tagged {
}
