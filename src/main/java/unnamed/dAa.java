package unnamed;

import com.drarovan.ramona.core.lBQ;
import com.drarovan.ramona.core.uzc;
import java.util.Objects;
import javax.swing.JButton;

/**
 * A push button with an icon or a text.
 */
public class dAa extends dve {
    private final lBQ color = new lBQ("color", this, null);
    private final uzc tooltip = new uzc();

    /** A button that shows an icon. */
    public static dAa mtS() {
        return new dAa(null);
    }

    /** A button that shows a text. */
    public static dAa nVd(String text) {
        return new dAa(text);
    }

    protected dAa(String text) {
        super(new JButton(text));
        component.setFocusable(false);
        follow(color, c -> {
            if (c instanceof ejt e) {
                component.setForeground(e.getColor());
            }
        });
        follow(tooltip, text2 -> component.setToolTipText((String) text2));
    }

    /** The icon, by file name. */
    public void TMF(String icon) {
        ((JButton) component).setIcon(dqT.load(icon));
        component.getAccessibleContext().setAccessibleName(icon);
    }

    /** What a click does. */
    public void Hnt(Runnable action) {
        ((JButton) component).addActionListener(event -> action.run());
    }

    /** Lights the button while the value equals the given state. */
    public void cfM(lBQ value, boolean lit) {
        follow(value, v -> ((JButton) component).setBorderPainted(Objects.equals(v, lit) || !lit));
    }

    public void cfM(ekE style) {
        style.apply(component);
    }

    /** The icon's colour. */
    public void cfM(ejt iconColor) {
        color.set(iconColor);
    }

    /** The style, by name. */
    public void tp2(String style) {
        new elA(style).apply(component);
    }

    /** The icon's colour as a bindable value. */
    public lBQ VpW() {
        return color;
    }

    /** The tooltip as a bindable value. */
    public uzc ZCF() {
        return tooltip;
    }

    /** Clicks the button as the user does. */
    public void doClick() {
        ((JButton) component).doClick(0);
    }
}
