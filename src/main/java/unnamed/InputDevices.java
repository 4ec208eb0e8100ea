/*
 * Holds one ComputerKeyboard, made with the object and handed out by its getter.
 */
package unnamed;

/**
 * The program's note inputs.
 */
public class InputDevices {
    private final ComputerKeyboard computerKeyboard = new ComputerKeyboard();

    public ComputerKeyboard getComputerKeyboard() {
        return computerKeyboard;
    }
}
