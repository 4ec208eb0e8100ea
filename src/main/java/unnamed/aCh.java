package unnamed;

import com.drarovan.flt.prefs.dWm;

/**
 * Handles the plain click on the record button, after it has switched recording: recording switched on
 * (or waiting for punch-in) while halted starts playing from where play starts, unless the
 * transport follows an external clock.
 */
class aCh implements Runnable {
    private final dWm preferences;
    final QSF transport;

    aCh(DocumentToolbar toolbar, dWm preferences, QSF transport) {
        this.preferences = preferences;
        this.transport = transport;
    }

    @Override
    public void run() {
        if ((transport.iW2().isOn() || transport.waitsForPunchIn()) && !transport.luv().isOn() && !preferences.BBT().LaE().isOn()) {
            start().set(true);
        }
    }

    /** What the click switches on: play from where play starts. */
    AQw start() {
        return transport.oLU();
    }
}
