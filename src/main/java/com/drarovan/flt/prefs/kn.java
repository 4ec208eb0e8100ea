package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.lBQ;
import unnamed.AQw;

/**
 * The clock preferences: the source to sync to (the "flt.clock" property names it, OFF by
 * default), and whether to sync.
 */
public class kn {
    private final lBQ source = new lBQ("clock_source", this, B3C.valueOf(System.getProperty("flt.clock", "OFF")));
    private final AQw sync = new AQw("clock_sync", this, false);

    /** The clock source, a B3C. */
    public lBQ Ucl() {
        return source;
    }

    /** Whether the transport follows the clock source. */
    public AQw LaE() {
        return sync;
    }
}
