package unnamed;

import com.drarovan.ramona.core.TooltipValue;
import javax.swing.BorderFactory;

/**
 * A frame around one widget, as the settings panels build them.
 */
public class Frame extends WidgetFrame {
    private final TooltipValue tooltip = new TooltipValue();

    protected Frame(Node content, int left, int right, int top, int bottom) {
        super((Widget) content, left, right, top, bottom);
        follow(tooltip, text -> component.setToolTipText((String) text));
    }

    /** A frame with the same padding all round. */
    public static Frame create(Node content, int padding) {
        return new Frame(content, padding, padding, padding, padding);
    }

    /** A frame with padding left, right, top and bottom. */
    public static Frame padded(Node content, int left, int right, int top, int bottom) {
        return new Frame(content, left, right, top, bottom);
    }

    /** Whether the frame clips its content: the same as setClipping. */
    public void setPinned(boolean pinned) {
        setClipping(pinned);
    }

    /** Whether the frame grows across: the same as setFillAcross. */
    public void setExpanded(boolean expanded) {
        setFillAcross(expanded);
    }

    /** The text that describes the frame to assistive tools. */
    public void setDecoration(String text) {
        component.getAccessibleContext().setAccessibleDescription(text);
    }

    public void setVisible(boolean visible) {
        getVisible().set(visible);
    }

    /** The space kept below the content. */
    public void setBackdrop(int pixels) {
        component.setBorder(BorderFactory.createCompoundBorder(component.getBorder(),
                BorderFactory.createEmptyBorder(0, 0, pixels, 0)));
    }

    public TooltipValue getTooltip() {
        return tooltip;
    }
}
