package unnamed;

/**
 * The share of a split that its widget takes.
 */
public class WidgetShare {
    final double share;

    public WidgetShare(double share) {
        this.share = share;
    }
}
