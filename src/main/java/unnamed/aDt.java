package unnamed;

/**
 * The computer keyboard as a note input.
 */
public class aDt {
    private final AQw on = new AQw("computer_keyboard", this, false);

    /** Whether its keys play notes. */
    public AQw cfM() {
        return on;
    }
}
