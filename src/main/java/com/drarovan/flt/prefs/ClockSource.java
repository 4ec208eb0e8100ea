package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.IntegerConstant;

/**
 * Where the transport takes its clock from. The number of each source is the index of its tempo
 * display in the toolbar.
 */
public enum ClockSource implements IntegerConstant {
    OFF, MIDI_CLOCK_BEAT, ABLETON_LINK;

    @Override
    public int getIntegerValue() {
        return ordinal();
    }
}
