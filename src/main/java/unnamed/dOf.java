package unnamed;

/**
 * The units a clock time shows, largest first.
 */
public enum dOf {
    HOURS, MINUTES, SECONDS
}
