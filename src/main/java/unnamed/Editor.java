package unnamed;

import com.drarovan.flt.prefs.ControllerDescriptor;

/**
 * Something that edits the document for the user. The editor of editable controllers is the
 * desktop's: it opens the controller's file.
 */
public interface Editor {
    static void open(Widget owner, DeviceInfo info, ControllerDescriptor controller) {
        Strings.getDialogs().open(owner, info.getFile());
    }
}
