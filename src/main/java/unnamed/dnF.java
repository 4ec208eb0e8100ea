package unnamed;

import com.drarovan.base.geom.Dgc;
import com.drarovan.ramona.core.lBQ;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A frame around one widget: padding, placement, background and border.
 */
public class dnF extends dve {
    private final AQw background = new AQw("background", this, false);

    /** A frame with padding left, right, top and bottom; a negative padding is none. */
    public static dnF cfM(dve content, int left, int right, int top, int bottom) {
        return new dnF(content, Math.max(left, 0), Math.max(right, 0), Math.max(top, 0),
                Math.max(bottom, 0));
    }

    /** A frame with the same padding all round. */
    public static dnF Hnt(dve content, int padding) {
        return cfM(content, padding, padding, padding, padding);
    }

    private dnF(dve content, int left, int right, int top, int bottom) {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        component.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
        component.add(content.getComponent(), BorderLayout.CENTER);
        follow(background, color -> {
            if (color instanceof ejt c) {
                component.setOpaque(true);
                component.setBackground(c.getColor());
            }
        });
    }

    /** Where the content sits. */
    public void cfM(Dgc alignment) {
        final java.awt.Component content = component.getComponent(0);
        final JPanel holder = new JPanel(new FlowLayout(alignment == Dgc.CENTER || alignment == Dgc.BOTTOM
                ? FlowLayout.CENTER : FlowLayout.RIGHT, 0, 0));
        holder.setOpaque(false);
        component.remove(content);
        holder.add(content);
        component.add(holder, alignment == Dgc.TOP_RIGHT ? BorderLayout.NORTH
                : alignment == Dgc.CENTER ? BorderLayout.CENTER : BorderLayout.SOUTH);
    }

    /** Whether the frame grows with the space across. */
    public void Nnn(boolean fill) {
        component.setAlignmentX(fill ? 0.0f : 0.5f);
    }

    /** Whether the frame clips its content. */
    public void Lcd(boolean clip) {
        component.setAutoscrolls(clip);
    }

    /** Whether the frame paints its background. */
    public void rGR(boolean opaque) {
        component.setOpaque(opaque);
    }

    /** The frame's border style. */
    public void cfM(egY style) {
        component.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(0x3A3A3A)), component.getBorder()));
    }

    /** The frame's background colour. */
    public void UNj(ejt color) {
        background.set(color);
    }

    /** The background colour as a bindable value. */
    public lBQ CDi() {
        return background;
    }
}
