package unnamed;

import com.drarovan.ramona.core.BindableValue;
import javax.swing.JLabel;

/**
 * A small label that shows a value as text.
 */
public class ValueLabel extends Widget {
    private final BindableValue text = new BindableValue("text", this, null);

    public static ValueLabel create() {
        return new ValueLabel();
    }

    protected ValueLabel() {
        super(new JLabel());
        follow(text, value -> ((JLabel) component).setText(value == null ? "" : value.toString()));
    }

    /** The style, by name. */
    public void setStyle(String style) {
        new NamedStyle(style).apply(component);
    }

    public void setTextColor(ThemeColor color) {
        component.setForeground(color.getColor());
    }

    /** The shown value. */
    public BindableValue getTextValue() {
        return text;
    }
}
