package unnamed;

import com.drarovan.ramona.core.BindableValue;
import com.drarovan.ramona.core.TooltipValue;
import java.util.Objects;
import javax.swing.JButton;

/**
 * A push button with an icon or a text.
 */
public class PushButton extends Widget {
    private final BindableValue color = new BindableValue("color", this, null);
    private final TooltipValue tooltip = new TooltipValue();

    /** A button that shows an icon. */
    public static PushButton createIconButton() {
        return new PushButton(null);
    }

    /** A button that shows a text. */
    public static PushButton createTextButton(String text) {
        return new PushButton(text);
    }

    protected PushButton(String text) {
        super(new JButton(text));
        component.setFocusable(false);
        follow(color, c -> {
            if (c instanceof ThemeColor e) {
                component.setForeground(e.getColor());
            }
        });
        follow(tooltip, text2 -> component.setToolTipText((String) text2));
    }

    /** The icon, by file name. */
    public void setIconFile(String icon) {
        ((JButton) component).setIcon(IconLabel.load(icon));
        component.getAccessibleContext().setAccessibleName(icon);
    }

    /** What a click does. */
    public void setClickAction(Runnable action) {
        ((JButton) component).addActionListener(event -> action.run());
    }

    /** Lights the button while the value equals the given state. */
    public void setLitWhen(BindableValue value, boolean lit) {
        follow(value, v -> ((JButton) component).setBorderPainted(Objects.equals(v, lit) || !lit));
    }

    public void applyStyle(ComponentStyle style) {
        style.apply(component);
    }

    /** The icon's colour. */
    public void setIconColor(ThemeColor iconColor) {
        color.set(iconColor);
    }

    /** The style, by name. */
    public void setStyleName(String style) {
        new NamedStyle(style).apply(component);
    }

    /** The icon's colour as a bindable value. */
    public BindableValue getIconColor() {
        return color;
    }

    /** The tooltip as a bindable value. */
    public TooltipValue getTooltip() {
        return tooltip;
    }

    /** Clicks the button as the user does. */
    public void doClick() {
        ((JButton) component).doClick(0);
    }
}
