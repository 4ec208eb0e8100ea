package unnamed;

/**
 * What holds clip views: the options they draw with.
 */
public interface ClipParent {
    TrackView getOptions();
}
