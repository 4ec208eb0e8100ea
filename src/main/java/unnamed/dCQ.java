package unnamed;

/**
 * The share of a split left empty, and its colour.
 */
public class dCQ {
    final iok color;
    final double share;

    public dCQ(iok color, double share) {
        this.color = color;
        this.share = share;
    }
}
