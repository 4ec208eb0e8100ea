package unnamed;

/**
 * Reads numbers that users type.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static double parse(String text) throws ParseException {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException wrong) {
            throw new ParseException(text);
        }
    }

    /** The text without the unit after it. */
    public static String strip(String text, String unit) {
        final String trimmed = text.trim();
        return trimmed.endsWith(unit) ? trimmed.substring(0, trimmed.length() - unit.length()) : trimmed;
    }
}
