package unnamed;

import com.drarovan.flt.app.Application;
import java.io.File;

/**
 * Where a controller's extension lives: its file in the user's folder of the program, or null for
 * one built into the program with none.
 */
public class DeviceInfo {
    private final File file;

    /** file is the path in the user's folder. */
    public DeviceInfo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file == null ? null : new File(Application.current().getUser(), file.getPath());
    }
}
