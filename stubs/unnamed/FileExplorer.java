package unnamed;

import java.io.File;

/**
 * Stand-in for the desktop's file explorer: it remembers whether it is open and which folder it
 * was last asked to show.
 */
public class FileExplorer {
    private static final FileExplorer INSTANCE = new FileExplorer();

    private boolean open;
    private File shown;

    public static FileExplorer getInstance() {
        return INSTANCE;
    }

    public synchronized void open() {
        open = true;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void show(File folder) {
        shown = folder;
    }

    public synchronized File getShown() {
        return shown;
    }
}
