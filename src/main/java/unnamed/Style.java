package unnamed;

/**
 * The look of a view.
 */
public interface Style {
}
