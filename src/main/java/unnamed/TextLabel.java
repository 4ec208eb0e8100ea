package unnamed;

/**
 * A text shown as a label.
 */
public class TextLabel {
    private final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
