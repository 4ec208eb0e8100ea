package unnamed;

/**
 * Names the entries of a combo box.
 */
@FunctionalInterface
public interface Labeler {
    Option label(Object entry);
}
