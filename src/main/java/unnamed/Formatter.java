package unnamed;

/**
 * Shows a slider's value as text and reads a typed one back.
 */
public interface Formatter {
    /** The value with its name, as a tooltip shows it. */
    String label(double value);

    String format(double value, boolean edit, boolean withUnit);

    /** The value typed; value is the one before. */
    double parse(String text, double value) throws ParseException;
}
