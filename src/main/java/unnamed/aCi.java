package unnamed;

import com.drarovan.flt.prefs.dWm;

/**
 * Handles the click with the modifier key on the record button, after it has switched recording: recording switched on
 * while halted starts playing on from the position, unless the transport follows an external clock.
 */
class aCi implements Runnable {
    private final dWm preferences;
    private final QSF transport;

    aCi(DocumentToolbar toolbar, dWm preferences, QSF transport) {
        this.preferences = preferences;
        this.transport = transport;
    }

    @Override
    public void run() {
        if (transport.iW2().isOn() && !transport.luv().isOn() && !preferences.BBT().LaE().isOn()) {
            transport.puu().set(true);
        }
    }
}
