package unnamed;

/**
 * Whether a modifier key (shift, control, alt or command) is held right now.
 */
public class ModifierState {
    private volatile boolean held;

    public boolean isModifierHeld() {
        return held;
    }

    public void setModifierHeld(boolean held) {
        this.held = held;
    }
}
