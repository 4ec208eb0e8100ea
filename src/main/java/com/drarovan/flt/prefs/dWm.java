package com.drarovan.flt.prefs;

import unnamed.AQw;

/**
 * The program's preferences.
 */
public class dWm {
    private final CEE toolbar = new CEE();
    private final kn clock = new kn();
    private final AQw hideComputerKeyboard = new AQw("hide_computer_keyboard", this, false);

    public CEE MJs() {
        return toolbar;
    }

    public kn BBT() {
        return clock;
    }

    /** Whether the computer keyboard toggle is hidden. */
    public AQw SVQ() {
        return hideComputerKeyboard;
    }
}
