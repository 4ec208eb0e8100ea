/*
 * Wraps a JLabel that takes its text once from the resource and paints it at the view's opacity,
 * with an optional background fill. Border, padding and line width each replace the label's whole
 * border.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A small display showing what a parameter's display resource holds, in the parameter's colours.
 */
public class DisplayView extends View {
    private float opacity = 1.0f;
    private boolean filled;

    private DisplayView(DisplayResource resource) {
        super(new JLabel(resource == null ? "" : resource.getText()) {
            @Override
            protected void paintComponent(Graphics g) {
                // Paints on a copy of the graphics, disposed afterwards, so the composite does not
                // stay on the caller's context.
                final Graphics2D g2 = (Graphics2D) g.create();
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, ((DisplayView) Widget.of(this)).opacity));
                // A non-opaque JLabel skips its background, so the fill is drawn here, under the
                // text and at the same opacity.
                if (((DisplayView) Widget.of(this)).filled) {
                    g2.setColor(getBackground());
                    g2.fillRect(0, 0, getWidth(), getHeight());
                }
                super.paintComponent(g2);
                g2.dispose();
            }
        });
    }

    public static DisplayView create(DisplayResource resource) {
        return new DisplayView(resource);
    }

    public void setForeground(Color color) {
        component.setForeground(color);
    }

    public void setBackground(Color color) {
        component.setBackground(color);
    }

    public void setBordered(boolean bordered) {
        // The line takes the foreground set at this moment; a later setForeground leaves the
        // border's colour as it was.
        component.setBorder(bordered ? BorderFactory.createLineBorder(component.getForeground()) : null);
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    /** The style the theme draws the display in. */
    public void setStyleName(String style) {
        component.setName(style);
    }

    public void setFont(Font font) {
        component.setFont(font);
    }

    public void setHorizontalPadding(int padding) {
        // Insets include the current border's, so padding replaces a line border with empty space
        // of its width on the kept sides.
        final java.awt.Insets insets = component.getInsets();
        component.setBorder(BorderFactory.createEmptyBorder(insets.top, padding, insets.bottom, padding));
    }

    public void setVerticalPadding(int padding) {
        final java.awt.Insets insets = component.getInsets();
        component.setBorder(BorderFactory.createEmptyBorder(padding, insets.left, padding, insets.right));
    }

    /** The width of the display's border line. */
    public void setLineWidth(float width) {
        if (component.getBorder() instanceof javax.swing.border.LineBorder) {
            // Width is rounded to whole pixels, 1.5 giving 2.
            component.setBorder(BorderFactory.createLineBorder(component.getForeground(), Math.round(width)));
        }
    }

    public void setOpacity(float opacity) {
        // Read at the next paint, where AlphaComposite rejects values outside 0 to 1.
        this.opacity = opacity;
    }
}
