package unnamed;

import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * A header line: its main content first, the other view filling the middle, the fallback at the
 * end.
 */
public class Switcher extends Widget {
    private Switcher() {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
    }

    public static Switcher create() {
        return new Switcher();
    }

    public void add(Node main) {
        component.add(main.getComponent(), BorderLayout.WEST);
    }

    public void setOther(Element other) {
        component.add(((Node) other).getComponent(), BorderLayout.CENTER);
    }

    public void setFallback(Element fallback) {
        component.add(((Node) fallback).getComponent(), BorderLayout.EAST);
    }
}
