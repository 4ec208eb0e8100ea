package unnamed;

/**
 * Where the clips of a timeline lie in time.
 */
public class TimeMap {
    /** The clip's time on its lane, or null for an item that is no placed clip. */
    public TimeRange getRange(ClipItem item) {
        return item instanceof TimelineClip clip ? clip.getTimeRange() : null;
    }
}
