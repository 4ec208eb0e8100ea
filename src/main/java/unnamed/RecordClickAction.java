package unnamed;

import com.drarovan.flt.prefs.Preferences;

/**
 * Handles the plain click on the record button, after it has switched recording: recording switched on
 * (or waiting for punch-in) while halted starts playing from where play starts, unless the
 * transport follows an external clock.
 */
class RecordClickAction implements Runnable {
    private final Preferences preferences;
    final DocumentTransport transport;

    RecordClickAction(DocumentToolbar toolbar, Preferences preferences, DocumentTransport transport) {
        this.preferences = preferences;
        this.transport = transport;
    }

    @Override
    public void run() {
        if ((transport.getRecording().isOn() || transport.waitsForPunchIn()) && !transport.getPlaying().isOn() && !preferences.getClock().getSync().isOn()) {
            start().set(true);
        }
    }

    /** What the click switches on: play from where play starts. */
    BooleanValue start() {
        return transport.getPlayFromStart();
    }
}
