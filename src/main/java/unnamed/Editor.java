package unnamed;

import com.drarovan.flt.prefs.ControllerDescriptor;

/**
 * The editor of editable controllers: the desktop opens the controller's file.
 */
public final class Editor {
    private Editor() {
    }

    public static void open(dve owner, DeviceInfo info, ControllerDescriptor controller) {
        Strings.getDialogs().open(owner, info.getFile());
    }
}
