package unnamed;

import com.drarovan.flt.app.ApplicationBase;
import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Builds the document's edit and source menus.
 */
public class DocumentMenus {
    /** The edit menu: following automation, and ending an automation override. */
    public PopupMenuBuilder cfM(DocumentWindowContent window, String title) {
        final ProjectDocument document = window.getDocumentContext().hUR();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(title);
        menu.cfM(DocumentWindowContent.AUTOMATION_FOLLOW);
        menu.cfM(StringBundle.hbP("toolbar.abort_automation_override"), () -> document.getAutomationOverride().set(false))
                .Ktv(document.getAutomationOverride().isOn());
        return menu;
    }

    /** The source menu: the computer keyboard as note input, and the external clock. */
    public PopupMenuBuilder cfM(DocumentWindowContent window) {
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(StringBundle.hbP("toolbar.source"));
        menu.cfM(ApplicationBase.getApplication().getInputDevices().getComputerKeyboard().cfM());
        menu.cfM(ApplicationBase.getApplication().getPreferences().getClock().getSync());
        return menu;
    }
}
