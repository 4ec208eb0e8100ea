package unnamed;

/**
 * How a split shares its width: the widget's part, then the empty part.
 */
public class SplitShares {
    final WidgetShare widget;
    final EmptyShare rest;

    public SplitShares(WidgetShare widget, EmptyShare rest) {
        this.widget = widget;
        this.rest = rest;
    }
}
