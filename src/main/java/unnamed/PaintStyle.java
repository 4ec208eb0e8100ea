package unnamed;

/**
 * How a selected range is painted.
 */
public interface PaintStyle {
}
