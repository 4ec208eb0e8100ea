package unnamed;

/**
 * A filter the user sets on the browser; each column takes the kinds it accepts.
 */
public interface BrowserFilter extends Matcher {
}
