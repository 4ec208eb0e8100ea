package unnamed;

/**
 * What refers to a lane of a timeline.
 */
public interface LaneRef {
   EntryTarget getTarget();
}
