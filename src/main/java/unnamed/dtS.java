package unnamed;

import com.drarovan.flt.app.CHR;
import com.drarovan.flt.prefs.CEE;

/**
 * The toolbar's settings menu: which parts of the toolbar show.
 */
public final class dtS {
    public static dKW gfw() {
        final CEE prefs = CHR.Grk().hDc().MJs();
        final dKW menu = new dKW();
        menu.MRY(dpN.hbP("preferences.toolbar"));
        for (AQw preference : new AQw[] {prefs.AVR(), prefs.xlY(), prefs.bkb(), prefs.JqA(), prefs.JhA(),
                prefs.VpW(), prefs.SVQ(), prefs.ifN(), prefs.luv()}) {
            menu.cfM(preference);
        }
        return menu;
    }

    private dtS() {
    }
}
