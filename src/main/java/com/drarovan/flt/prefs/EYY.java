package com.drarovan.flt.prefs;

import unnamed.AudioEngine;
import unnamed.jj;

/**
 * The audio engine settings of the whole program.
 */
public class EYY {
    private static final EYY INSTANCE = new EYY();

    private final jj process = new jj(AudioEngine.getInstance());

    public static EYY wGc() {
        return INSTANCE;
    }

    /** The engine process. */
    public jj ERO() {
        return process;
    }
}
