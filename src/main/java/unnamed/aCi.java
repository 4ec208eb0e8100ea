package unnamed;

import com.drarovan.flt.prefs.dWm;

/**
 * Handles the click with the modifier key on the record button, after it has switched recording: recording switched on
 * while halted starts playing on from the position, unless the transport follows an external clock.
 */
class aCi extends aCh {
    aCi(DocumentToolbar toolbar, dWm preferences, QSF transport) {
        super(toolbar, preferences, transport);
    }

    @Override
    AQw start() {
        return transport.puu();
    }
}
