package unnamed;

import java.io.File;

/**
 * The desktop's file explorer as a document window uses it.
 */
public class ExplorerHandle {
    private final FileExplorer explorer;

    public ExplorerHandle(FileExplorer explorer) {
        this.explorer = explorer;
    }

    /** Whether the explorer is open. */
    public boolean isOpen() {
        return explorer.isOpen();
    }

    void open() {
        explorer.open();
    }

    /** Opens the explorer on a file or folder. */
    public void open(Widget owner, Object target) {
        open();
        showFolder((File) target);
    }

    /** Shows the folder. */
    public void showFolder(File folder) {
        explorer.show(folder);
    }
}
