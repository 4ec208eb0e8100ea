package unnamed;

import com.drarovan.flt.document.core.iface.pHd;

/**
 * The play menu of a document: play, play on, stop, and the metronome.
 */
public final class cIJ {
    public static dKW cfM(aBF context) {
        final pHd document = context.hUR();
        final QSF transport = document.ifN();
        final dKW menu = new dKW();
        menu.MRY(dpN.hbP("toolbar.play"));
        menu.cfM(dpN.hbP("toolbar.play_from_start"), () -> transport.oLU().set(true));
        menu.cfM(dpN.hbP("toolbar.continue_play"), () -> transport.puu().set(true));
        menu.cfM(dpN.hbP("toolbar.stop"), transport::ec_);
        menu.cfM(document.MJs().cfM());
        return menu;
    }

    private cIJ() {
    }
}
