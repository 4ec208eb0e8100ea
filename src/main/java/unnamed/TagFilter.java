package unnamed;

/**
 * A browser filter by the items' tags.
 */
public interface TagFilter extends BrowserFilter {
}
