package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.util.function.Function;
import javax.swing.JPanel;

/**
 * A menu button whose menu a function builds, from a fresh menu builder, each time it opens.
 */
public class DynamicMenuButton extends Widget {
    private Function<Object, PopupMenuBuilder> content;
    private MenuHeader header;

    public static DynamicMenuButton create() {
        return new DynamicMenuButton();
    }

    private DynamicMenuButton() {
        super(new JPanel(new java.awt.BorderLayout()));
        component.setOpaque(false);
        setHeader(new MenuHeader("\u22EF", "menu.svg"));
    }

    public void setMenuFactory(Function<Object, PopupMenuBuilder> content) {
        this.content = content;
    }

    /** Whether the button shows. */
    public BindableValue getButtonVisibility() {
        return getVisibleState();
    }

    /** The header the button shows; it opens the built menu. */
    public void setHeader(MenuHeader header) {
        this.header = header;
        header.setMenu(() -> content.apply(new DocumentMenus()));
        component.removeAll();
        component.add(header.getComponent());
    }

    /** The menu as it would open now. */
    public PopupMenuBuilder openMenu() {
        return header.openMenu();
    }
}
