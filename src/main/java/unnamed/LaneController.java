package unnamed;

/**
 * What controls a lane while it is edited: while active, the lane's times are the edited object's.
 */
public interface LaneController {
    boolean isActive();
}
