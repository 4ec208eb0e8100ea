package unnamed;

import com.drarovan.flt.document.core.iface.pHd;
import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * A document's window content: its toolbar above its view. It holds the document's menus and
 * its way to the file explorer.
 */
public class aBW extends dve {
    /** Whether the editors follow the automation being played. */
    public static final AQw dvk = new AQw("automation_follow", null, true);

    private final aBF context;
    private final cFZ explorer = new cFZ(FileExplorer.getInstance());
    private final AQw menusShown = new AQw("menus_shown", this, true);
    private final MenuFactory addMenu;
    private final MenuFactory editMenu;
    private final aCp view;
    private final DocumentToolbar toolbar;

    /** Small puts the toolbar's second row beside it. */
    public aBW(pHd document, boolean small) {
        super(new JPanel(new BorderLayout()));
        context = new aBF(document);
        addMenu = new MenuFactory(() -> {
            final dKW menu = new dKW();
            menu.cfM(dpN.hbP("toolbar.master_recording"), document.MDw());
            return menu;
        });
        editMenu = new MenuFactory(() -> new bmf().cfM(this, dpN.hbP("toolbar.edit")));
        view = new aCp(document);
        toolbar = DocumentToolbar.create(this, view, small);
        component.add(toolbar.getComponent(), BorderLayout.NORTH);
        component.add(view.getComponent(), BorderLayout.CENTER);
    }

    public aBF Mph() {
        return context;
    }

    /** The add menu. */
    public MenuFactory ERO() {
        return addMenu;
    }

    /** The edit menu. */
    public MenuFactory dEI() {
        return editMenu;
    }

    public cFZ DNo() {
        return explorer;
    }

    /** Opens the file explorer. */
    public void IwV(boolean open) {
        if (open) {
            explorer.open();
        }
    }

    /** Whether the edit and source menus show. */
    public AQw FPW() {
        return menusShown;
    }

    public DocumentToolbar getToolbar() {
        return toolbar;
    }

    /** Lets go of the document. */
    public void dispose() {
        toolbar.onDispose();
    }
}
