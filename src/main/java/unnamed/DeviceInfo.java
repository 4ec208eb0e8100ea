package unnamed;

import java.io.File;

/**
 * Where a controller's extension lives: its file, or null for one built into the program.
 */
public class DeviceInfo {
    private final File file;

    public DeviceInfo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
