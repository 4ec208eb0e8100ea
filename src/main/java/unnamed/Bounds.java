package unnamed;

/**
 * The bounds of a view's shape.
 */
public interface Bounds {
}
