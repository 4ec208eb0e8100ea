package unnamed;

/**
 * The share of a split left empty, and its colour.
 */
public class EmptyShare {
    final PanelColor color;
    final double share;

    public EmptyShare(PanelColor color, double share) {
        this.color = color;
        this.share = share;
    }
}
