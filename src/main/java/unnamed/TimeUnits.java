package unnamed;

/**
 * The units a lane's event times are in: raw (seconds from a baseline) or beats.
 */
public enum TimeUnits {
    RAW, BEATS
}
