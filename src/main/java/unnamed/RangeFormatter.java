package unnamed;

import java.util.EnumSet;
import java.util.Locale;

/**
 * Formats the values of a range as text.
 */
public class RangeFormatter {
    private final ValueRange range;

    public RangeFormatter(ValueRange range) {
        this.range = range;
    }

    /** The value kept inside the range, with three decimals while editing and two otherwise. */
    public String format(double value, boolean edit, boolean withUnit) {
        final double inRange = Math.clamp(value, range.getMinimum(), range.getMaximum());
        return String.format(Locale.ROOT, edit ? "%.3f" : "%.2f", inRange);
    }

    /**
     * A number of the range as text: short (LIMITED_LENGTH) with two decimals, else four; without
     * trailing zeros on an axis (IS_AXIS_LABEL); with its unit (ADD_UNIT_LABEL); with a Unicode
     * minus sign (ALLOW_UNICODE).
     */
    public static String format(NumericRange range, double value, EnumSet<FormatFlag> flags) {
        String text = String.format(Locale.ROOT, flags.contains(FormatFlag.LIMITED_LENGTH) ? "%.2f" : "%.4f", value);
        if (flags.contains(FormatFlag.IS_AXIS_LABEL)) {
            text = text.replaceAll("\\.?0+$", "");
        }
        if (flags.contains(FormatFlag.ALLOW_UNICODE)) {
            text = text.replace('-', '\u2212');
        }
        if (flags.contains(FormatFlag.ADD_UNIT_LABEL) && !range.getUnit().isEmpty()) {
            text += " " + range.getUnit();
        }
        return text;
    }
}
