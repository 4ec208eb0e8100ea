package unnamed;

/**
 * An entry of a timeline: a lane, or a row of notes and clips.
 */
public interface LaneEntry {
   EntryTarget getTarget();

   boolean isLane();
}
