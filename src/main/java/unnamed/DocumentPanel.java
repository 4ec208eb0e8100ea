package unnamed;

/**
 * A panel that shows one document.
 */
public interface DocumentPanel {
}
