package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * Stand-in for the MIDI input that receives a MIDI clock: no clock arrives, so its tempo stays 0.
 */
public class MidiClockInput {
    private final lBQ tempo = new lBQ("midi_clock_tempo", this, 0.0);

    /** The tempo of the incoming clock. */
    public lBQ getTempo() {
        return tempo;
    }
}
