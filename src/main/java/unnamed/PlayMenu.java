/*
 * Builds a document's play popup menu from its transport and metronome. It adds a section header,
 * entries that play from the start or continue playing, a stop entry, and an on/off entry for the
 * metronome preference.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * The play menu of a document: play, play on, stop, and the metronome.
 */
public final class PlayMenu {
    public static PopupMenuBuilder create(DocumentContext context) {
        final ProjectDocument document = context.getDocument();
        final DocumentTransport transport = document.getTransport();
        final PopupMenuBuilder menu = new PopupMenuBuilder();
        menu.addSection(StringBundle.getString("toolbar.play"));
        // Play and continue set a transport flag to true instead of calling a method.
        menu.addEntry(StringBundle.getString("toolbar.play_from_start"), () -> transport.getPlayFromStart().set(true));
        menu.addEntry(StringBundle.getString("toolbar.continue_play"), () -> transport.getContinuePlay().set(true));
        menu.addEntry(StringBundle.getString("toolbar.stop"), transport::stop);
        menu.addPreferenceEntry(document.getMetronome().getEnabled());
        return menu;
    }

    private PlayMenu() {
    }
}
