package unnamed;

/**
 * The share of a split that its widget takes.
 */
public class cNR {
    final double share;

    public cNR(double share) {
        this.share = share;
    }
}
