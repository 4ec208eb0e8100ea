package unnamed;

import java.util.function.Supplier;
import javax.swing.JButton;

/**
 * A menu header: a flat button with a label that opens its menu.
 */
public class dyC extends dve {
    private Supplier<dKW> menu;

    public dyC(String label, String icon) {
        super(new JButton(label, dqT.load(icon)));
        final JButton button = (JButton) component;
        button.setFocusable(false);
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.addActionListener(event -> {
            final dKW content = openMenu();
            if (content != null && component.isShowing()) {
                content.getPopup().show(component, 0, component.getHeight());
            }
        });
    }

    /** Where the menu comes from. */
    public void setMenu(Supplier<dKW> menu) {
        this.menu = menu;
    }

    /** The menu as it would open now. */
    public dKW openMenu() {
        return menu == null ? null : menu.get();
    }
}
