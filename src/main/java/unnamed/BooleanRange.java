package unnamed;

/**
 * A parameter that is on or off.
 */
public interface BooleanRange {
}
