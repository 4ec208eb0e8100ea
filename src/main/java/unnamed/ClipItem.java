package unnamed;

/**
 * A clip as an item of a timeline.
 */
public interface ClipItem {
}
