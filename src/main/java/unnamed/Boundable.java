package unnamed;

/**
 * Something with bounds on screen.
 */
public interface Boundable {
}
