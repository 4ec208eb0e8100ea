package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * Stand-in for the MIDI input that receives a MIDI clock: no clock arrives, so its tempo stays 0.
 */
public class MidiClockInput {
    private final BindableValue tempo = new BindableValue("midi_clock_tempo", this, 0.0);

    /** The tempo of the incoming clock. */
    public BindableValue getTempo() {
        return tempo;
    }
}
