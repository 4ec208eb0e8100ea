package unnamed;

/**
 * Where a painter's lane sits: its time offset and its id.
 */
public interface PainterConfig {
    double getOffsetOf(Object painter);

    Object getLaneId();
}
