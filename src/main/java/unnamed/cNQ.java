package unnamed;

/**
 * How a split shares its width: the widget's part, then the empty part.
 */
public class cNQ {
    final cNR widget;
    final dCQ rest;

    public cNQ(cNR widget, dCQ rest) {
        this.widget = widget;
        this.rest = rest;
    }
}
