package unnamed;

/**
 * Whether the transport's groove is applied: once a document hands in its groove settings, their
 * enabled, which the toolbar's lamp shows and sets.
 */
public class GrooveState {
    private final IndicatorState on;

    public GrooveState(Object owner) {
        on = new IndicatorState("groove", owner);
    }

    public IndicatorState getEnabled() {
        return on;
    }

    /** Shows and sets the groove settings' enabled, and follows their changes. */
    public void follow(GrooveSettings settings) {
        on.set(settings.isEnabled());
        settings.addEnabledListener(event -> on.set(settings.isEnabled()));
        on.addListener(event -> settings.setEnabled(on.isOn()));
    }
}
