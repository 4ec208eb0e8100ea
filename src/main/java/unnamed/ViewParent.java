package unnamed;

/**
 * The view another view sits in.
 */
public interface ViewParent {
}
