package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.io.File;

/**
 * Where a document's master recordings go, and the level going in.
 */
public class MasterRecorder {
    private final File folder;
    private final BindableValue level;

    public MasterRecorder(Object owner, File folder) {
        this.folder = folder;
        level = new BindableValue("master_level", owner, 0.0);
    }

    /** The level going in, 0 to 1. */
    public BindableValue getLevel() {
        return level;
    }

    /** The recordings folder. */
    public File getFolder() {
        return folder;
    }
}
