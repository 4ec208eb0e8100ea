package unnamed;

/**
 * A click on a toggle button, with the button as its source.
 */
public class ToggleEvent extends VGL {
    public ToggleEvent(ToggleButton button) {
        super(button, button.isOn());
    }
}
