package unnamed;

/**
 * Where a lane's time starts for a view in it.
 */
public interface LaneMapper {
    double getOffset(Object view);
}
