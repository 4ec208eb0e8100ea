package unnamed;

import java.util.function.Supplier;
import javax.swing.JButton;

/**
 * A menu header: a flat button with a label that opens its menu.
 */
public class MenuHeader extends Widget {
    private Supplier<PopupMenuBuilder> menu;

    public MenuHeader(String label, String icon) {
        super(new JButton(label, IconLabel.load(icon)));
        final JButton button = (JButton) component;
        button.setFocusable(false);
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.addActionListener(event -> {
            final PopupMenuBuilder content = openMenu();
            if (content != null && component.isShowing()) {
                content.getPopup().show(component, 0, component.getHeight());
            }
        });
    }

    /** Where the menu comes from. */
    public void setMenu(Supplier<PopupMenuBuilder> menu) {
        this.menu = menu;
    }

    /** The menu as it would open now. */
    public PopupMenuBuilder openMenu() {
        return menu == null ? null : menu.get();
    }
}
