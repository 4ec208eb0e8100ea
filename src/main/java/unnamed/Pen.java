package unnamed;

/**
 * How a shape's outline is stroked.
 */
public interface Pen {
}
