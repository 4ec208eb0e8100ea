package unnamed;

/**
 * Gives a widget the slot a hardware controller maps to: the value or action it stands for.
 */
public class ControllerMapping {
    public static void setSlot(Widget widget, Object slot) {
        widget.getComponent().putClientProperty(ControllerMapping.class, slot);
    }
}
