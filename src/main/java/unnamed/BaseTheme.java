package unnamed;

/**
 * The base of the program's themes.
 */
public class BaseTheme extends Theme {
}
