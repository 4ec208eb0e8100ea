package unnamed;

/**
 * A lane of a track, with the target it draws.
 */
public interface TrackModel extends Lane {
    Object getTarget();
}
