package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * The play menu of a document: play, play on, stop, and the metronome.
 */
public final class PlayMenu {
    public static PopupMenuBuilder cfM(DocumentContext context) {
        final ProjectDocument document = context.hUR();
        final DocumentTransport transport = document.getTransport();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.MRY(StringBundle.hbP("toolbar.play"));
        menu.cfM(StringBundle.hbP("toolbar.play_from_start"), () -> transport.getPlayFromStart().set(true));
        menu.cfM(StringBundle.hbP("toolbar.continue_play"), () -> transport.getContinuePlay().set(true));
        menu.cfM(StringBundle.hbP("toolbar.stop"), transport::stop);
        menu.cfM(document.getMetronome().getEnabled());
        return menu;
    }

    private PlayMenu() {
    }
}
