package unnamed;

/**
 * How a shape is filled.
 */
public interface Brush {
}
