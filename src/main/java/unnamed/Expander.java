package unnamed;

/**
 * Lets a widget grow with the space across and along.
 */
public final class Expander {
    private Expander() {
    }

    public static Node wrap(Node widget, boolean across, boolean along) {
        final Frame frame = Frame.padded(widget, 0, 0, 0, 0);
        frame.setExpanded(across || along);
        return frame;
    }
}
