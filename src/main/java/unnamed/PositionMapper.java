package unnamed;

/**
 * Maps pixels from an origin to raw times (seconds) and back.
 */
public interface PositionMapper {
    double toValue(double origin, double position);

    double toPosition(double origin, double value);
}
