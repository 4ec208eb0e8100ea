package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * The play menu of a document: play, play on, stop, and the metronome.
 */
public final class PlayMenu {
    public static PopupMenuBuilder cfM(DocumentContext context) {
        final ProjectDocument document = context.hUR();
        final DocumentTransport transport = document.ifN();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(StringBundle.hbP("toolbar.play"));
        menu.cfM(StringBundle.hbP("toolbar.play_from_start"), () -> transport.oLU().set(true));
        menu.cfM(StringBundle.hbP("toolbar.continue_play"), () -> transport.puu().set(true));
        menu.cfM(StringBundle.hbP("toolbar.stop"), transport::ec_);
        menu.cfM(document.MJs().cfM());
        return menu;
    }

    private PlayMenu() {
    }
}
