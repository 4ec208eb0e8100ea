package unnamed;

/**
 * A track as the arranger shows it.
 */
public interface ArrangerTrackModel {
}
