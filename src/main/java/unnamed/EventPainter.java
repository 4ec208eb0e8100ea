package unnamed;

/**
 * Paints the events of a lane.
 */
public interface EventPainter {
    boolean isMuted();

    boolean isEditable();

    boolean isHighlighted();
}
