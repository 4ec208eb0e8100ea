package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.awt.Dimension;
import java.util.function.Consumer;
import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * A widget of the program's toolkit, shown through one Swing component. Its visible and enabled
 * states are values that can be bound.
 */
public class Widget implements Child, Node {
    protected final JComponent component;
    private final BooleanValue visible = new BooleanValue("visible", this, true);
    private final BooleanValue enabled = new BooleanValue("enabled", this, true);

    public Widget(JComponent component) {
        this.component = component;
        component.putClientProperty(Widget.class, this);
        follow(visible, v -> component.setVisible(Boolean.TRUE.equals(v)));
        follow(enabled, v -> passOnEnabled(component));
    }

    /**
     * Enables the component while its widget's flag (if it shows one) and its parent are enabled,
     * then its children the same way: Swing does not pass a container's state on.
     */
    private static void passOnEnabled(java.awt.Component part) {
        final Widget widget = of(part);
        part.setEnabled((widget == null || widget.enabled.isOn()) && (part.getParent() == null || part.getParent().isEnabled()));
        if (part instanceof java.awt.Container holder) {
            for (java.awt.Component child : holder.getComponents()) {
                passOnEnabled(child);
            }
        }
    }

    public JComponent getComponent() {
        return component;
    }

    /** The widget a Swing component shows, or null. */
    public static Widget of(java.awt.Component component) {
        return component instanceof JComponent c ? (Widget) c.getClientProperty(Widget.class) : null;
    }

    /**
     * Calls apply with the value now and after every change. The program changes its values on
     * the Swing thread (clicks, its timers), so the widget follows there.
     */
    protected final void follow(BindableValue value, Consumer<Object> apply) {
        apply.accept(value.get());
        value.addListener(event -> apply.accept(((ChangeEvent) event).getNewValue()));
    }

    /** Whether the widget shows. */
    public BooleanValue getVisibleState() {
        return visible;
    }

    /** Whether the widget takes input. */
    public BooleanValue getEnabledState() {
        return enabled;
    }

    /** The space the widget covers. */
    public Area getArea() {
        return new Area(this);
    }

    /** The width of a widget; the padding at the sides of a container. Zero keeps its own. */
    public void setWidth(Length width) {
        if (width.pixels() > 0) {
            final Dimension size = component.getPreferredSize();
            component.setPreferredSize(new Dimension(width.pixels(), size.height));
        }
    }

    /** The height of a widget; the padding above and below a container. Zero keeps its own. */
    public void setHeight(Length height) {
        if (height.pixels() > 0) {
            final Dimension size = component.getPreferredSize();
            component.setPreferredSize(new Dimension(size.width, height.pixels()));
        }
    }

    /** Where the widget sits across, 0 left to 1 right. */
    public void setAlignmentX(float alignment) {
        component.setAlignmentX(alignment);
    }

    /** Whether the widget shows: the same as getVisibleState. */
    public BooleanValue getVisible() {
        return visible;
    }

    /** Whether the widget takes input: the same as getEnabledState. */
    public BooleanValue getEnabled() {
        return enabled;
    }

    /** Whether the widget takes the keyboard focus. */
    public void setFocusable(boolean focusable) {
        component.setFocusable(focusable);
    }

    /** The space between the widget's edge and its content. */
    public void setPadding(java.awt.Insets padding) {
        component.setBorder(BorderFactory.createEmptyBorder(padding.top, padding.left, padding.bottom, padding.right));
    }

    public void setTooltip(String text) {
        component.setToolTipText(text);
    }

    /** Paints the widget's background with that grey. */
    public void setBackground(Color color) {
        component.setBackground(color.getColor());
    }

    /** Paints the widget's text in the colour that reads on that grey. */
    public void setForeground(Color color) {
        component.setForeground(color.getText());
    }

    public void setStyle(ComponentStyle style) {
        style.apply(component);
    }

    /** Where the widget sits across: the same as setAlignmentX. */
    public void setSpacing(float alignment) {
        setAlignmentX(alignment);
    }

    /** Where the widget sits along: the same as setAlignmentY. */
    public void setScale(float alignment) {
        setAlignmentY(alignment);
    }

    /** Where the widget sits along, 0 top to 1 bottom. */
    public void setAlignmentY(float alignment) {
        component.setAlignmentY(alignment);
    }
}
