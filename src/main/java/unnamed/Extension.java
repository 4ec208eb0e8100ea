package unnamed;

import com.drarovan.flt.prefs.ControlGroup;
import java.util.List;

/**
 * A controller extension the program has: its info, and the settings it declares.
 */
public class Extension {
    private final ControllerInfo info;

    public Extension(ControllerInfo info) {
        this.info = info;
    }

    public ControllerInfo getInfo() {
        return info;
    }

    /** The settings it declares, made new for each controller that runs it. */
    public List<ControlGroup> createSettings() {
        return List.of();
    }
}
