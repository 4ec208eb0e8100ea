package unnamed;

/**
 * The computer keyboard as a note input.
 */
public class ComputerKeyboard {
    private final BooleanValue on = new BooleanValue("computer_keyboard", this, false);

    /** Whether its keys play notes. */
    public BooleanValue getEnabled() {
        return on;
    }
}
