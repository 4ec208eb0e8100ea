package unnamed;

import com.drarovan.flt.app.Application;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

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
        return file == null ? null : written(Application.current().getUser(), file);
    }

    /**
     * The file at that path in the user's folder. When it is missing there, the program's own file
     * at that path is written there first, as the OSC list writes its file.
     */
    static File written(File user, File path) {
        final File written = new File(user, path.getPath());
        try (InputStream own = DeviceInfo.class.getResourceAsStream("/" + path.getPath())) {
            if (own != null && !written.exists()) {
                Files.createDirectories(written.getParentFile().toPath());
                Files.copy(own, written.toPath());
            }
        } catch (IOException failed) {
            throw new UncheckedIOException(failed);
        }
        return written;
    }
}
