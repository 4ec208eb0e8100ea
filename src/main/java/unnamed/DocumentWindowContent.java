package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * A document's window content: its toolbar above its view. It holds the document's menus and
 * its way to the file explorer.
 */
public class DocumentWindowContent extends Widget {
    /** Whether the editors follow the automation being played. */
    public static final BooleanValue AUTOMATION_FOLLOW = new BooleanValue("automation_follow", null, true);

    private final DocumentContext context;
    private final ExplorerHandle explorer = new ExplorerHandle(FileExplorer.getInstance());
    private final BooleanValue menusShown = new BooleanValue("menus_shown", this, true);
    private final MenuFactory addMenu;
    private final MenuFactory editMenu;
    private final DocumentContentView view;
    private final DocumentToolbar toolbar;

    /** Small puts the toolbar's second row beside it. */
    public DocumentWindowContent(ProjectDocument document, boolean small) {
        super(new JPanel(new BorderLayout()));
        context = new DocumentContext(document);
        addMenu = new MenuFactory(() -> {
            final PopupMenuBuilder menu = new PopupMenuBuilder();
            menu.addEntry(StringBundle.getString("toolbar.master_recording"), document.getMasterRecordingToggle());
            return menu;
        });
        editMenu = new MenuFactory(() -> new DocumentMenus().createEditMenu(this, StringBundle.getString("toolbar.edit")));
        view = new DocumentContentView(document);
        toolbar = DocumentToolbar.create(this, view, small);
        component.add(toolbar.getComponent(), BorderLayout.NORTH);
        component.add(view.getComponent(), BorderLayout.CENTER);
    }

    public DocumentContext getDocumentContext() {
        return context;
    }

    /** The add menu. */
    public MenuFactory getAddMenu() {
        return addMenu;
    }

    /** The edit menu. */
    public MenuFactory getEditMenu() {
        return editMenu;
    }

    public ExplorerHandle getFileExplorer() {
        return explorer;
    }

    /** Opens the file explorer. */
    public void openFileExplorer(boolean open) {
        if (open) {
            explorer.open();
        }
    }

    /** Whether the edit and source menus show. */
    public BooleanValue getMenusShown() {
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
