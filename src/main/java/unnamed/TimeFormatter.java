package unnamed;

/**
 * A formatter of the transport display's times.
 */
public abstract class TimeFormatter extends FieldFormatter {
}
