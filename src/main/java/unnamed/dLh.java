package unnamed;

import javax.swing.JButton;

/**
 * A button that opens a menu. Its decoration is told when the menu opens and closes.
 */
public class dLh extends dve {
    private final AQw open = new AQw("open", this, false);
    private dKB filler;
    private dPi placement = new dPi(this, dOZ.MRY, dOZ.IwV, 0L, 0L);
    private dKW menu;

    public static dLh cfM(dve face, foz decoration) {
        return new dLh(face, decoration);
    }

    private dLh(dve face, foz decoration) {
        super(new JButton());
        final JButton button = (JButton) component;
        button.setLayout(new java.awt.BorderLayout());
        button.add(face.getComponent());
        open.addListener(decoration);
        button.addActionListener(event -> showMenu());
    }

    public AccessibleText gfw() {
        return new AccessibleText(component);
    }

    public void cfM(dKB filler) {
        this.filler = filler;
    }

    public void cfM(dPi placement) {
        this.placement = placement;
    }

    /** The menu to open. */
    public void hUR(dKW menu) {
        this.menu = menu;
    }

    /** Opens the menu, as a click does; it returns the menu. */
    public dKW showMenu() {
        if (filler != null) {
            filler.cfM(this);
        }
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
            final int left = placement.menuEdge == dOZ.IwV ? 0 : component.getWidth() - popup.getPreferredSize().width;
            popup.show(component, left + (int) placement.dx,
                    (placement.buttonEdge == dOZ.MRY ? component.getHeight() : 0) + (int) placement.dy);
        }
        return menu;
    }
}
