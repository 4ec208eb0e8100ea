package unnamed;

/**
 * How a numeric field maps dragging to its value.
 */
public enum fW {
    LINEAR
}
