package unnamed;

/**
 * The units a clock time shows, largest first.
 */
public enum ClockUnit {
    HOURS, MINUTES, SECONDS
}
