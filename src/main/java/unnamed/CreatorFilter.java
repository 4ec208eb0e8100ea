package unnamed;

/**
 * A browser filter by the items' creators.
 */
public interface CreatorFilter extends BrowserFilter {
}
