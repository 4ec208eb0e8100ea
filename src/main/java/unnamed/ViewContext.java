package unnamed;

/**
 * Where a view is shown.
 */
public interface ViewContext {
}
