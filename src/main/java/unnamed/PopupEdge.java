package unnamed;

/**
 * An edge of a popup or of its button: MRY the bottom edge, IwV the left edge.
 */
public enum PopupEdge {
    MRY, IwV
}
