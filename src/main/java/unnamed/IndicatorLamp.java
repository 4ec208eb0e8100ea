package unnamed;

/**
 * An indicator lamp that shows a transport state and switches it when clicked.
 */
public class IndicatorLamp extends ToolbarToggle {
    public static IndicatorLamp create(String icon) {
        final IndicatorLamp indicator = new IndicatorLamp();
        indicator.setIconFile(icon);
        return indicator;
    }

    private IndicatorLamp() {
    }

    /** The state it shows and switches. */
    public void bindState(IndicatorState state) {
        getSelection().bind(state);
    }

    /** The lamp. */
    public ToolbarToggle getLamp() {
        return this;
    }
}
