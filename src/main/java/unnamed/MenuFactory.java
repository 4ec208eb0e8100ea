package unnamed;

import java.util.function.Supplier;

/**
 * Makes the headers of one of the document's menus.
 */
public class MenuFactory {
    private final Supplier<PopupMenuBuilder> menu;

    public MenuFactory(Supplier<PopupMenuBuilder> menu) {
        this.menu = menu;
    }

    /** A header with that label and icon; compact shows the icon only, arrow adds a drop-down mark. */
    public MenuHeader createHeader(String label, String icon, boolean compact, boolean arrow) {
        final MenuHeader header = new MenuHeader(compact ? "" : label + (arrow ? " \u25BE" : ""), icon);
        header.setMenu(menu);
        return header;
    }
}
