package unnamed;

import java.io.File;

/**
 * The desktop's file explorer as a document window uses it.
 */
public class cFZ {
    private final FileExplorer explorer;

    public cFZ(FileExplorer explorer) {
        this.explorer = explorer;
    }

    /** Whether the explorer is open. */
    public boolean Pfd() {
        return explorer.isOpen();
    }

    void open() {
        explorer.open();
    }

    /** Shows the folder. */
    public void cfM(File folder) {
        explorer.show(folder);
    }
}
