package unnamed;

/**
 * Turns a field's number into text and back.
 */
public abstract class FieldFormatter {
    public abstract String format(double value);

    public double parse(String text) {
        return Double.parseDouble(text.trim());
    }
}
