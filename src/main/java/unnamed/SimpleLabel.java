/*
 * Wraps a Swing label with fixed text. Its style can be set by name, and its horizontal alignment
 * is mapped from an alignment value.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A text label.
 */
public class SimpleLabel extends Widget {
    public static SimpleLabel create(String text) {
        return new SimpleLabel(text);
    }

    private SimpleLabel(String text) {
        super(new JLabel(text));
    }

    /** The label's style, by name. */
    public void setStyleName(String style) {
        new NamedStyle(style).apply(component);
    }

    public void setAlignment(Alignment alignment) {
        ((JLabel) component).setHorizontalAlignment(alignment == Alignment.CENTER || alignment == Alignment.BOTTOM
                ? SwingConstants.CENTER : SwingConstants.RIGHT);
    }
}
