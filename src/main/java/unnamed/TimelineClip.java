package unnamed;

/**
 * A clip as the timeline places it: the time it covers on its lane, and its content.
 */
public interface TimelineClip extends ClipItem, ClipHandle {
    TimeRange getTimeRange();

    double getStart();

    double getEnd();

    AbstractAutomationClip getContent();

    ClipLane getOwner();
}
