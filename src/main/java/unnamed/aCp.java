package unnamed;

import com.drarovan.flt.document.core.iface.pHd;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Window;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The view of a document under its toolbar, with the document's file menu.
 */
public class aCp extends dve {
    private final MenuFactory fileMenu;

    public aCp(pHd document) {
        super(new JPanel(new BorderLayout()));
        component.setBackground(new Color(0x1E1E1E));
        final JLabel position = new JLabel("", JLabel.CENTER);
        position.setForeground(Color.GRAY);
        component.add(position);
        final bfw beats = new bfw(qBv.REMAINDER, 2, false, document.wIw().FzB().dvk());
        follow(document.ifN().wYK(), value -> position.setText(beats.format(document.ifN().wYK().getDouble())));
        fileMenu = new MenuFactory(() -> {
            final dKW menu = new dKW();
            menu.cfM(dpN.hbP("toolbar.close"), () -> {
                final Window window = SwingUtilities.getWindowAncestor(component);
                if (window != null) {
                    window.dispose();
                }
            });
            return menu;
        });
    }

    public MenuFactory ERO() {
        return fileMenu;
    }
}
