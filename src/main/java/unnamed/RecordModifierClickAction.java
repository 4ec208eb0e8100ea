package unnamed;

import com.drarovan.flt.prefs.Preferences;

/**
 * Handles the click with the modifier key on the record button, after it has switched recording: recording switched on
 * while halted starts playing on from the position, unless the transport follows an external clock.
 */
class RecordModifierClickAction extends RecordClickAction {
    RecordModifierClickAction(DocumentToolbar toolbar, Preferences preferences, DocumentTransport transport) {
        super(toolbar, preferences, transport);
    }

    @Override
    BooleanValue start() {
        return transport.getContinuePlay();
    }
}
