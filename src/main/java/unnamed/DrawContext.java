package unnamed;

/**
 * A surface clip content is drawn on; content shows while it is active.
 */
public interface DrawContext {
    boolean isActive();
}
