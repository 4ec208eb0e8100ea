package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.util.function.Function;
import javax.swing.JPanel;

/**
 * A menu button whose menu a function builds, from a fresh menu builder, each time it opens.
 */
public class dWr extends dve {
    private Function<Object, dKW> content;
    private dyC header;

    public static dWr LzO() {
        return new dWr();
    }

    private dWr() {
        super(new JPanel(new java.awt.BorderLayout()));
        component.setOpaque(false);
        MRY(new dyC("\u22EF", "menu.svg"));
    }

    public void cfM(Function<Object, dKW> content) {
        this.content = content;
    }

    /** Whether the button shows. */
    public lBQ TgI() {
        return DQO();
    }

    /** The header the button shows; it opens the built menu. */
    public void MRY(dyC header) {
        this.header = header;
        header.setMenu(() -> content.apply(new bmf()));
        component.removeAll();
        component.add(header.getComponent());
    }

    /** The menu as it would open now. */
    public dKW openMenu() {
        return header.openMenu();
    }
}
