package unnamed;

/**
 * A browser filter by the text of the items' names.
 */
public interface TextFilter extends BrowserFilter {
}
