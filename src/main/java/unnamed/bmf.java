package unnamed;

import com.drarovan.flt.app.CHR;
import com.drarovan.flt.document.core.iface.pHd;

/**
 * Builds the document's edit and source menus.
 */
public class bmf {
    /** The edit menu: following automation, and ending an automation override. */
    public dKW cfM(aBW window, String title) {
        final pHd document = window.Mph().hUR();
        final dKW menu = new dKW();
        menu.MRY(title);
        menu.cfM(aBW.dvk);
        menu.cfM(dpN.hbP("toolbar.abort_automation_override"), () -> document.iAj().set(false))
                .Ktv(document.iAj().isOn());
        return menu;
    }

    /** The source menu: the computer keyboard as note input, and the external clock. */
    public dKW cfM(aBW window) {
        final dKW menu = new dKW();
        menu.MRY(dpN.hbP("toolbar.source"));
        menu.cfM(CHR.Grk().MIO().cfM().cfM());
        menu.cfM(CHR.Grk().hDc().BBT().LaE());
        return menu;
    }
}
