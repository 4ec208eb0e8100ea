package com.drarovan.flt.prefs;

import unnamed.AudioEngine;
import unnamed.EngineProcess;

/**
 * The audio engine settings of the whole program.
 */
public class AudioEngineSettings {
    private static final AudioEngineSettings INSTANCE = new AudioEngineSettings();

    private final EngineProcess process = new EngineProcess(AudioEngine.getInstance());

    public static AudioEngineSettings getInstance() {
        return INSTANCE;
    }

    /** The engine process. */
    public EngineProcess getEngineProcess() {
        return process;
    }
}
