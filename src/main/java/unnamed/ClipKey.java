package unnamed;

/**
 * A clip of a timeline.
 */
public interface ClipKey extends ItemKey {
}
