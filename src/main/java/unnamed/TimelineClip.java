package unnamed;

/**
 * A clip as the timeline places it: the time it covers.
 */
public interface TimelineClip extends ClipItem {
    TimeRange getTimeRange();
}
