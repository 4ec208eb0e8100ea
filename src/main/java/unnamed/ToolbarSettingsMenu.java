package unnamed;

import com.drarovan.flt.app.ApplicationBase;
import com.drarovan.flt.prefs.ToolbarPreferences;

/**
 * The toolbar's settings menu: which parts of the toolbar show.
 */
public final class ToolbarSettingsMenu {
    public static PopupMenuBuilder gfw() {
        final ToolbarPreferences prefs = ApplicationBase.Grk().hDc().MJs();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(StringBundle.hbP("preferences.toolbar"));
        for (BooleanValue preference : new BooleanValue[] {prefs.AVR(), prefs.xlY(), prefs.bkb(), prefs.JqA(), prefs.JhA(),
                prefs.VpW(), prefs.SVQ(), prefs.ifN(), prefs.luv()}) {
            menu.cfM(preference);
        }
        return menu;
    }

    private ToolbarSettingsMenu() {
    }
}
