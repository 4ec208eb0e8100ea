package unnamed;

/**
 * A click on a toggle button, with the button as its source.
 */
public class ToggleEvent extends ChangeEvent {
    public ToggleEvent(ToggleButton button) {
        super(button, button.isOn());
    }
}
