package unnamed;

import com.drarovan.flt.app.ApplicationBase;
import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Builds the document's edit and source menus.
 */
public class DocumentMenus {
    /** The edit menu: following automation, and ending an automation override. */
    public PopupMenuBuilder createEditMenu(DocumentWindowContent window, String title) {
        final ProjectDocument document = window.getDocumentContext().getDocument();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.addSection(title);
        menu.addPreferenceEntry(DocumentWindowContent.AUTOMATION_FOLLOW);
        menu.addEntry(StringBundle.getString("toolbar.abort_automation_override"), () -> document.getAutomationOverride().set(false))
                .setEnabled(document.getAutomationOverride().isOn());
        return menu;
    }

    /** The source menu: the computer keyboard as note input, and the external clock. */
    public PopupMenuBuilder createSourceMenu(DocumentWindowContent window) {
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.addSection(StringBundle.getString("toolbar.source"));
        menu.addPreferenceEntry(ApplicationBase.getApplication().getInputDevices().getComputerKeyboard().getEnabled());
        menu.addPreferenceEntry(ApplicationBase.getApplication().getPreferences().getClock().getSync());
        return menu;
    }
}
