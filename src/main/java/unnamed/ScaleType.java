package unnamed;

/**
 * How a numeric field maps dragging to its value.
 */
public enum ScaleType {
    LINEAR
}
