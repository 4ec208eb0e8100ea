package unnamed;

import com.drarovan.ramona.core.cuN;
import com.drarovan.ramona.core.lBQ;
import com.drarovan.ramona.core.uzc;
import java.awt.Color;
import java.util.EnumMap;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

/**
 * A toolbar toggle. A click flips its selection and then runs the selection handler of the click
 * mode; a click mode can instead set a value (play). Its menu entries set values too.
 */
public class dAd extends ToggleButton {
    private final Map<eoV, Runnable> handlers = new EnumMap<>(eoV.class);
    private final Map<eoV, Runnable> setters = new EnumMap<>(eoV.class);
    private final AQw pending = new AQw("pending", this, false);
    private final uzc tooltip = new uzc();
    private final lBQ icon = new lBQ("icon", this, null);
    private final JPopupMenu menu = new JPopupMenu();
    private Color selectedColor;

    public static dAd gG() {
        return new dAd();
    }

    /** A toggle for an on/off command, bound to it both ways. */
    public static dAd MRY(AQw command) {
        final dAd toggle = new dAd();
        toggle.getSelected().bind(command);
        return toggle;
    }

    protected dAd() {
        super(new JToggleButton());
        follow(tooltip, text -> component.setToolTipText((String) text));
        follow(icon, file -> setIcon((String) file));
        follow(pending, on -> component.setBorder(Boolean.TRUE.equals(on)
                ? BorderFactory.createLineBorder(Color.ORANGE) : BorderFactory.createEmptyBorder(2, 2, 2, 2)));
        follow(getSelected(), on -> {
            if (selectedColor != null) {
                component.setBackground(Boolean.TRUE.equals(on) ? selectedColor : null);
            }
        });
    }

    @Override
    protected void clicked(boolean modifierHeld) {
        final eoV mode = modifierHeld ? eoV.IwV : eoV.Hnt;
        if (setters.containsKey(mode)) {
            setters.get(mode).run();
            return;
        }
        super.clicked(modifierHeld);
        if (handlers.containsKey(mode)) {
            handlers.get(mode).run();
        }
    }

    /** The icon, by file name. */
    public void TMF(String file) {
        icon.set(file);
    }

    public void cfM(elA style) {
        style.apply(component);
    }

    /** Shows the toggle while the value is on. */
    public void cfM(cuN shown) {
        follow(shown, on -> component.setVisible(Boolean.TRUE.equals(on)));
    }

    /** The colour of the selected toggle. */
    public void FzB(ejt color) {
        selectedColor = color.getColor();
    }

    /** The tooltip, named after the value the toggle switches. */
    public void eLY(lBQ value) {
        tooltip.set(dpN.hbP("toolbar." + value.E3()));
    }

    /** The tooltip. */
    public void eLY(String text) {
        tooltip.set(text);
    }

    /** Whether the toggle lights up under the mouse. */
    public void lYc(boolean rollover) {
        ((JToggleButton) component).setRolloverEnabled(rollover);
    }

    /** The style, by name. */
    public void iHb(String style) {
        new elA(style).apply(component);
    }

    /** The tooltip. */
    public void z3I(String text) {
        tooltip.set(text);
    }

    /** Paints the selected toggle with its selected colour. */
    public void xlY() {
        component.setOpaque(true);
        if (selectedColor != null && isOn()) {
            component.setBackground(selectedColor);
        }
    }

    /** Runs the handler after a click of that mode has flipped the selection. */
    public void cfM(eoW kind, eoV mode, Runnable handler) {
        handlers.put(mode, handler);
    }

    /** A click of that mode sets the value instead of flipping the toggle. */
    public void cfM(eoV mode, lBQ value, boolean state) {
        setters.put(mode, () -> value.set(state));
    }

    /** A menu entry that sets the value; the label is the value's text unless given. */
    public void cfM(eoW kind, eoV mode, lBQ value, boolean state, Object label) {
        final JMenuItem item = new JMenuItem(label != null ? label.toString()
                : dpN.hbP("toolbar." + value.E3()));
        item.addActionListener(event -> value.set(state));
        menu.add(item);
        component.setComponentPopupMenu(menu);
    }

    /** The selection as a bindable value. */
    public AQw LIK() {
        return getSelected();
    }

    /** Whether the toggle is marked as ready to switch on. */
    public AQw hQm() {
        return pending;
    }

    public uzc skE() {
        return tooltip;
    }

    /** The icon's file name as a bindable value. */
    public lBQ JqA() {
        return icon;
    }
}
