package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A label of the settings panels: a fixed text or one that follows a text value.
 */
public class Label extends ValueLabel {
    /** A label showing the value's text. */
    public static Label create(TextValue text) {
        final Label label = new Label();
        label.getTextValue().bind(text);
        return label;
    }

    public static Label createText(String text) {
        final Label label = new Label();
        label.getTextValue().set(text);
        return label;
    }

    /** A label in the plain look. */
    public static Label createPlain(String text) {
        return createText(text);
    }

    public void setAlignment(HorizontalAlignment alignment) {
        ((JLabel) component).setHorizontalAlignment(alignment == HorizontalAlignment.RIGHT
                ? SwingConstants.RIGHT : SwingConstants.CENTER);
    }

    /** The text's colour. */
    public void setStyle(java.awt.Color color) {
        component.setForeground(color);
    }

    public void setFill(Palette fill) {
        fill.apply(component);
    }
}
