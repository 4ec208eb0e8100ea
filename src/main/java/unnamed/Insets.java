package unnamed;

/**
 * The space between a widget's edge and its content.
 */
public class Insets extends java.awt.Insets {
    private Insets() {
        super(0, 0, 0, 0);
    }

    /** No space. */
    public static Insets create() {
        return new Insets();
    }
}
