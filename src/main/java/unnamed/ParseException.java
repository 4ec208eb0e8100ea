package unnamed;

/**
 * A text that is not a value.
 */
public class ParseException extends Exception {
    public ParseException(String text) {
        super("Not a number: " + text);
    }
}
