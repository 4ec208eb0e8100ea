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

    public static ToolbarToggle createToggle() {
        return new ToolbarToggle();
    }

    /** A toggle for an on/off command, bound to it both ways. */
    public static ToolbarToggle createBoundTo(BooleanValue command) {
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
    public void setIconFile(String file) {
        icon.set(file);
    }

    public void applyStyle(NamedStyle style) {
        style.apply(component);
    }

    /** Shows the toggle while the value is on. */
    public void showWhile(VisibilityValue shown) {
        follow(shown, on -> component.setVisible(Boolean.TRUE.equals(on)));
    }

    /** The colour of the selected toggle. */
    public void setSelectedColor(ThemeColor color) {
        selectedColor = color.getColor();
    }

    /** The tooltip, named after the value the toggle switches. */
    public void setTooltipFor(BindableValue value) {
        tooltip.set(StringBundle.getString("toolbar." + value.getKey()));
    }

    /** The tooltip. */
    public void setTooltipText(String text) {
        tooltip.set(text);
    }

    /** Whether the toggle lights up under the mouse. */
    public void setRolloverEnabled(boolean rollover) {
        ((JToggleButton) component).setRolloverEnabled(rollover);
    }

    /** The style, by name. */
    public void applyStyleName(String style) {
        new NamedStyle(style).apply(component);
    }

    /** The tooltip. */
    public void setTooltipValue(String text) {
        tooltip.set(text);
    }

    /** Paints the selected toggle with its selected colour. */
    public void paintSelectedBackground() {
        component.setOpaque(true);
        if (selectedColor != null && isOn()) {
            component.setBackground(selectedColor);
        }
    }

    /** Runs the handler after a click of that mode has flipped the selection. */
    public void setSelectionHandler(ToggleClickKind kind, ClickMode mode, Runnable handler) {
        handlers.put(mode, handler);
    }

    /** A click of that mode sets the value instead of flipping the toggle. */
    public void setClickValue(ClickMode mode, BindableValue value, boolean state) {
        setters.put(mode, () -> value.set(state));
    }

    /** A menu entry that sets the value; the label is the value's text unless given. */
    public void addMenuEntry(ToggleClickKind kind, ClickMode mode, BindableValue value, boolean state, Object label) {
        final JMenuItem item = new JMenuItem(label != null ? label.toString()
                : StringBundle.getString("toolbar." + value.getKey()));
        item.addActionListener(event -> value.set(state));
        menu.add(item);
        component.setComponentPopupMenu(menu);
    }

    /** The selection as a bindable value. */
    public BooleanValue getSelection() {
        return getSelected();
    }

    /** Whether the toggle is marked as ready to switch on. */
    public BooleanValue getPending() {
        return pending;
    }

    public TooltipValue getTooltip() {
        return tooltip;
    }

    /** The icon's file name as a bindable value. */
    public BindableValue getIconFile() {
        return icon;
    }
}
