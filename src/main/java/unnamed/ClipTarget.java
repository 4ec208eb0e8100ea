package unnamed;

/**
 * The clip a view edits; an override stands in for its content while one is set.
 */
public interface ClipTarget {
    Object getOverride();
}
