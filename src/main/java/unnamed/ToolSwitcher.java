package unnamed;

import java.awt.Cursor;
import java.util.function.Consumer;
import javax.swing.JComponent;

/**
 * Switches a view from one tool to another: the view's pointer shows the new tool, then the
 * choice is kept.
 */
public final class ToolSwitcher {
    private ToolSwitcher() {
    }

    public static void switchTool(JComponent view, ToolType before, ToolType after, Consumer<ToolType> select) {
        view.setCursor(Cursor.getPredefinedCursor(switch (after) {
            case PEN -> Cursor.CROSSHAIR_CURSOR;
            case TIME_SELECTION -> Cursor.TEXT_CURSOR;
            case SLIDE, STRETCH -> Cursor.E_RESIZE_CURSOR;
            case AUDITION, KNIFE, ERASER -> Cursor.HAND_CURSOR;
            case POINTER -> Cursor.DEFAULT_CURSOR;
        }));
        select.accept(after);
    }
}
