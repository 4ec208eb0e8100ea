package unnamed;

/**
 * A clip as an item of a timeline: whether its length is fixed, and its time.
 */
public interface ClipItem {
    boolean isFixed();

    TimeRange getBounds();
}
