package unnamed;

import com.drarovan.flt.app.ApplicationBase;
import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Builds the document's edit and source menus.
 */
public class DocumentMenus {
    /** The edit menu: following automation, and ending an automation override. */
    public PopupMenuBuilder cfM(DocumentWindowContent window, String title) {
        final ProjectDocument document = window.Mph().hUR();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(title);
        menu.cfM(DocumentWindowContent.dvk);
        menu.cfM(StringBundle.hbP("toolbar.abort_automation_override"), () -> document.iAj().set(false))
                .Ktv(document.iAj().isOn());
        return menu;
    }

    /** The source menu: the computer keyboard as note input, and the external clock. */
    public PopupMenuBuilder cfM(DocumentWindowContent window) {
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(StringBundle.hbP("toolbar.source"));
        menu.cfM(ApplicationBase.Grk().MIO().cfM().cfM());
        menu.cfM(ApplicationBase.Grk().hDc().BBT().LaE());
        return menu;
    }
}
