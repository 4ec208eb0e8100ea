package unnamed;

import com.drarovan.ramona.core.VisibilityValue;
import com.drarovan.ramona.core.BindableValue;
import com.drarovan.ramona.core.TooltipValue;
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
public class ToolbarToggle extends ToggleButton {
    private final Map<ClickMode, Runnable> handlers = new EnumMap<>(ClickMode.class);
    private final Map<ClickMode, Runnable> setters = new EnumMap<>(ClickMode.class);
    private final BooleanValue pending = new BooleanValue("pending", this, false);
    private final TooltipValue tooltip = new TooltipValue();
    private final BindableValue icon = new BindableValue("icon", this, null);
    private final JPopupMenu menu = new JPopupMenu();
    private Color selectedColor;

    public static ToolbarToggle gG() {
        return new ToolbarToggle();
    }

    /** A toggle for an on/off command, bound to it both ways. */
    public static ToolbarToggle MRY(BooleanValue command) {
        final ToolbarToggle toggle = new ToolbarToggle();
        toggle.getSelected().bind(command);
        return toggle;
    }

    protected ToolbarToggle() {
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
        final ClickMode mode = modifierHeld ? ClickMode.IwV : ClickMode.Hnt;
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

    public void cfM(NamedStyle style) {
        style.apply(component);
    }

    /** Shows the toggle while the value is on. */
    public void cfM(VisibilityValue shown) {
        follow(shown, on -> component.setVisible(Boolean.TRUE.equals(on)));
    }

    /** The colour of the selected toggle. */
    public void FzB(ThemeColor color) {
        selectedColor = color.getColor();
    }

    /** The tooltip, named after the value the toggle switches. */
    public void eLY(BindableValue value) {
        tooltip.set(StringBundle.hbP("toolbar." + value.E3()));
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
        new NamedStyle(style).apply(component);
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
    public void cfM(ToggleClickKind kind, ClickMode mode, Runnable handler) {
        handlers.put(mode, handler);
    }

    /** A click of that mode sets the value instead of flipping the toggle. */
    public void cfM(ClickMode mode, BindableValue value, boolean state) {
        setters.put(mode, () -> value.set(state));
    }

    /** A menu entry that sets the value; the label is the value's text unless given. */
    public void cfM(ToggleClickKind kind, ClickMode mode, BindableValue value, boolean state, Object label) {
        final JMenuItem item = new JMenuItem(label != null ? label.toString()
                : StringBundle.hbP("toolbar." + value.E3()));
        item.addActionListener(event -> value.set(state));
        menu.add(item);
        component.setComponentPopupMenu(menu);
    }

    /** The selection as a bindable value. */
    public BooleanValue LIK() {
        return getSelected();
    }

    /** Whether the toggle is marked as ready to switch on. */
    public BooleanValue hQm() {
        return pending;
    }

    public TooltipValue skE() {
        return tooltip;
    }

    /** The icon's file name as a bindable value. */
    public BindableValue JqA() {
        return icon;
    }
}
