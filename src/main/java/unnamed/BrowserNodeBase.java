package unnamed;

/**
 * A node of the browser.
 */
public interface BrowserNodeBase {
}
