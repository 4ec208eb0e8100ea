package unnamed;

/**
 * What a view is attached to.
 */
public interface ViewHost {
}
