package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.lBQ;
import org.apache.commons.lang3.EnumUtils;
import unnamed.AQw;

/**
 * The clock preferences: the source to sync to (the "flt.clock" property names it, OFF by
 * default and for a name that is no source), and whether to sync.
 */
public class kn {
    private final lBQ source = new lBQ("clock_source", this, EnumUtils.getEnum(B3C.class, System.getProperty("flt.clock"), B3C.OFF));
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
