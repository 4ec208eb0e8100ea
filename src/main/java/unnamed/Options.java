package unnamed;

/**
 * Options for building a layered list.
 */
public interface Options {
}
