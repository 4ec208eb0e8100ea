/*
 * Wraps a JButton that shows the face widget; each click calls showMenu, which lets the filler
 * fill the menu and then pops the set menu up beside the button. The open value follows the popup
 * showing and hiding, and the decoration handler listens to it.
 */
package unnamed;

import javax.swing.JButton;

/**
 * A button that opens a menu. Its decoration is told when the menu opens and closes.
 */
public class MenuButton extends Widget {
    private final BooleanValue open = new BooleanValue("open", this, false);
    private MenuFiller filler;
    private MenuPlacement placement = new MenuPlacement(this, PopupEdge.MRY, PopupEdge.IwV, 0L, 0L);
    private PopupMenuBuilder menu;

    public static MenuButton create(Widget face, EventHandler decoration) {
        return new MenuButton(face, decoration);
    }

    private MenuButton(Widget face, EventHandler decoration) {
        super(new JButton());
        final JButton button = (JButton) component;
        button.setLayout(new java.awt.BorderLayout());
        button.add(face.getComponent());
        open.addListener(decoration);
        button.addActionListener(event -> showMenu());
    }

    public AccessibleText getAccessibleText() {
        return new AccessibleText(component);
    }

    public void setMenuFiller(MenuFiller filler) {
        this.filler = filler;
    }

    public void setMenuPlacement(MenuPlacement placement) {
        this.placement = placement;
    }

    /** The menu to open. */
    public void setMenu(PopupMenuBuilder menu) {
        this.menu = menu;
    }

    /** Opens the menu, as a click does; it returns the menu. */
    public PopupMenuBuilder showMenu() {
        if (filler != null) {
            filler.cfM(this);
        }
        // Nothing pops up without a menu or while the button is off screen, since JPopupMenu.show
        // needs a showing invoker; the filler still runs.
        if (menu != null && component.isShowing()) {
            final javax.swing.JPopupMenu popup = menu.getPopup();
            popup.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
                public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
                    open.set(true);
                }

                public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
                    open.set(false);
                }

                public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
                }
            });
            // With menuEdge IwV the menu's left edge meets the button's; otherwise the right edges
            // line up, so a 100-wide button and 160-wide menu give -60.
            final int left = placement.menuEdge == PopupEdge.IwV ? 0 : component.getWidth() - popup.getPreferredSize().width;
            // buttonEdge MRY puts the menu's top at the button's bottom, otherwise at its top; dx
            // and dy are then added.
            popup.show(component, left + (int) placement.dx,
                    (placement.buttonEdge == PopupEdge.MRY ? component.getHeight() : 0) + (int) placement.dy);
        }
        // Returns the menu even if nothing showed, or null if none was set.
        return menu;
    }
}
