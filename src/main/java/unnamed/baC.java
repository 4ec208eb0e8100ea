package unnamed;

/**
 * Gives a widget the slot a hardware controller maps to: the value or action it stands for.
 */
public class baC {
    public static void setSlot(dve widget, Object slot) {
        widget.getComponent().putClientProperty(baC.class, slot);
    }
}
