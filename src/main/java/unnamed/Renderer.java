package unnamed;

/**
 * Draws a view.
 */
public interface Renderer {
}
