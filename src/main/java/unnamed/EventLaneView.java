package unnamed;

/**
 * The view of a lane whose events are painted: whether it is the active lane, and where its
 * times start in pixels.
 */
public interface EventLaneView {
    boolean isActive();

    double getOffset();
}
