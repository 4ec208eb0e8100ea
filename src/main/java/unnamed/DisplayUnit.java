package unnamed;

/**
 * The unit a numeric field shows after its value.
 */
public enum DisplayUnit {
    NONE
}
