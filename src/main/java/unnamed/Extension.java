package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.flt.prefs.ControlGroup;
import java.util.List;
import java.util.function.Supplier;

/**
 * A controller extension the program has: its info, and the settings it declares.
 */
public class Extension {
    private final ControllerInfo info;
    private final Supplier<ControllerExtension> code;

    public Extension(ControllerInfo info) {
        this(info, null);
    }

    public Extension(ControllerInfo info, Supplier<ControllerExtension> code) {
        this.info = info;
        this.code = code;
    }

    /** A new instance of the extension's code for a control surface, or null when it has none. */
    public ControllerExtension createCode() {
        return code == null ? null : code.get();
    }

    public ControllerInfo getInfo() {
        return info;
    }

    /** The settings it declares, made new for each controller that runs it. */
    public List<ControlGroup> createSettings() {
        return List.of();
    }
}
