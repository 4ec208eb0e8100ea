package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.ramona.core.BindableValue;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A frame around one widget: padding, placement, background and border.
 */
public class WidgetFrame extends Widget {
    private final BooleanValue background = new BooleanValue("background", this, false);

    /** A frame with padding left, right, top and bottom; a negative padding is none. */
    public static WidgetFrame createPadded(Widget content, int left, int right, int top, int bottom) {
        return new WidgetFrame(content, Math.max(left, 0), Math.max(right, 0), Math.max(top, 0),
                Math.max(bottom, 0));
    }

    /** A frame with the same padding all round. */
    public static WidgetFrame createPadded(Widget content, int padding) {
        return createPadded(content, padding, padding, padding, padding);
    }

    protected WidgetFrame(Widget content, int left, int right, int top, int bottom) {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        component.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
        component.add(content.getComponent(), BorderLayout.CENTER);
        follow(background, color -> {
            if (color instanceof ThemeColor c) {
                component.setOpaque(true);
                component.setBackground(c.getColor());
            }
        });
    }

    /** Where the content sits. */
    public void setAlignment(Alignment alignment) {
        final java.awt.Component content = component.getComponent(0);
        final JPanel holder = new JPanel(new FlowLayout(alignment == Alignment.CENTER || alignment == Alignment.BOTTOM
                ? FlowLayout.CENTER : FlowLayout.RIGHT, 0, 0));
        holder.setOpaque(false);
        component.remove(content);
        holder.add(content);
        component.add(holder, alignment == Alignment.TOP_RIGHT ? BorderLayout.NORTH
                : alignment == Alignment.CENTER ? BorderLayout.CENTER : BorderLayout.SOUTH);
    }

    /** Whether the frame grows with the space across. */
    public void setFillAcross(boolean fill) {
        component.setAlignmentX(fill ? 0.0f : 0.5f);
    }

    /** Whether the frame clips its content. */
    public void setClipping(boolean clip) {
        component.setAutoscrolls(clip);
    }

    /** Whether the frame paints its background. */
    public void setOpaque(boolean opaque) {
        component.setOpaque(opaque);
    }

    /** The frame's border style. */
    public void setBorderStyle(ThemeStyle style) {
        component.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(0x3A3A3A)), component.getBorder()));
    }

    /** The frame's background colour. */
    public void setBackgroundColor(ThemeColor color) {
        background.set(color);
    }

    /** The background colour as a bindable value. */
    public BindableValue getBackgroundColor() {
        return background;
    }
}
