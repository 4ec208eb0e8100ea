package unnamed;

/**
 * The program's note inputs.
 */
public class InputDevices {
    private final aDt computerKeyboard = new aDt();

    public aDt cfM() {
        return computerKeyboard;
    }
}
