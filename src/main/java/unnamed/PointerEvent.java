package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import java.awt.event.MouseEvent;

/**
 * Where the pointer is in a view, with the view's bounds.
 */
public class PointerEvent {
    private final MouseEvent event;

    public PointerEvent(MouseEvent event) {
        this.event = event;
    }

    public double getX() {
        return event.getX();
    }

    public double getY() {
        return event.getY();
    }

    public DoubleRectangle getBounds() {
        return new DoubleRectangle(0, 0, event.getComponent().getWidth(), event.getComponent().getHeight());
    }
}
