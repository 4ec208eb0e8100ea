package unnamed;

/**
 * Maps positions in pixels to times and back.
 */
public interface TimeMapping {
    double toTime(double position);

    double toPosition(double time);
}
