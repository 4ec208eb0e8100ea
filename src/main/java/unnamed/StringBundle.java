package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The program's texts, found by key in its strings file; a key without text shows as itself.
 */
public final class StringBundle {
    private static final ResourceBundle STRINGS = ResourceBundle.getBundle("unnamed.strings");

    public static String getString(String key) {
        try {
            return STRINGS.getString(key);
        } catch (MissingResourceException missing) {
            return key;
        }
    }

    private StringBundle() {
    }
}
