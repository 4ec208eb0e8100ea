package unnamed;

import com.drarovan.flt.widget.theme.AppTheme;
import com.drarovan.ramona.core.BindableValue;
import com.drarovan.ramona.core.TooltipValue;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The base of panels: it holds one content, binds widget values to model values, and follows
 * the document it is given, binding it once laid out. A right click anywhere in a root panel
 * opens its context menu.
 */
public class BasePanel extends Widget {
    private final ColorPalette palette = new ColorPalette();
    private DocumentContext context;
    private boolean laidOut;
    private Widget root;

    public BasePanel() {
        super(new JPanel(new BorderLayout()));
    }

    /** Starts building: the panel is empty. */
    protected void startBuilding() {
        root = null;
        component.removeAll();
    }

    /** Ends building: the panel binds its document and opens context menus from now on. */
    protected void finishBuilding() {
        laidOut = true;
        if (context != null) {
            bindDocument(context);
        }
        if (isRoot()) {
            listenForMenus(component);
        }
    }

    private void listenForMenus(Component part) {
        part.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                showMenu(event);
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                showMenu(event);
            }
        });
        if (part instanceof java.awt.Container holder) {
            for (Component child : holder.getComponents()) {
                listenForMenus(child);
            }
        }
    }

    private void showMenu(MouseEvent event) {
        if (event.isPopupTrigger() && ((javax.swing.JComponent) event.getComponent()).getComponentPopupMenu() == null) {
            final Point point = SwingUtilities.convertPoint(event.getComponent(), event.getPoint(), component);
            contextMenu(point.x, point.y, event.isShiftDown() ? ClickMode.IwV : ClickMode.Hnt)
                    .getPopup().show(component, point.x, point.y);
        }
    }

    /** The context menu for that point of the panel. */
    public PopupMenuBuilder contextMenu(double x, double y, ClickMode mode) {
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        addMenuItems(menu, x, y, mode);
        return menu;
    }

    /** The content. */
    protected Widget getContent() {
        return root;
    }

    public BaseTheme getThemeBase() {
        return AppTheme.INSTANCE;
    }

    /** The name of the panel's layout, which its text keys start with. */
    protected String getLayoutName() {
        return "panel";
    }

    /** Whether the panel opens context menus itself. */
    protected boolean isRoot() {
        return false;
    }

    protected void addMenuItems(PopupMenuBuilder menu, double x, double y, ClickMode mode) {
    }

    protected void bindDocument(DocumentContext document) {
    }

    protected void unbindDocument(DocumentContext document) {
    }

    /** Lets go of the document. */
    public void onDispose() {
        if (context != null && laidOut) {
            unbindDocument(context);
        }
        laidOut = false;
    }

    /** Shows another document; a laid-out panel unbinds the old one and binds the new one. */
    public void setDocument(DocumentContext document) {
        if (laidOut && context != null) {
            unbindDocument(context);
        }
        context = document;
        if (laidOut && document != null) {
            bindDocument(document);
        }
    }

    /** The text for a key of this panel's layout. */
    protected String getText(String key) {
        return StringBundle.getString(getLayoutName() + "." + key);
    }

    /** Binds a widget value to a model value. */
    protected void bindValue(BindableValue target, BindableValue source) {
        target.bind(source);
    }

    /** Sets a widget value to the text of a key. */
    protected void setLocalizedText(BindableValue target, String key) {
        target.set(StringBundle.getString(key));
    }

    protected void bindTooltip(TooltipValue tooltip, TooltipSource source) {
        tooltip.bind((BindableValue) source);
    }

    /** Sets the content; in a laid-out root panel it opens context menus too. */
    protected void setContent(Widget content) {
        root = content;
        component.removeAll();
        component.add(content.getComponent());
        if (laidOut && isRoot()) {
            listenForMenus(content.getComponent());
        }
    }

    protected ColorPalette getPalette() {
        return palette;
    }

    protected AppTheme getAppTheme() {
        return AppTheme.INSTANCE;
    }

    /** The document shown. */
    protected DocumentContext getDocumentContext() {
        return context;
    }

    /** The nearest widget of that type that holds this panel, or null. */
    protected Object findParent(Class<?> type) {
        for (Component part = component.getParent(); part != null; part = part.getParent()) {
            if (type.isInstance(Widget.of(part))) {
                return Widget.of(part);
            }
        }
        return null;
    }
}
