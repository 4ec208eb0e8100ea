package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindableValue;
import org.apache.commons.lang3.EnumUtils;
import unnamed.BooleanValue;

/**
 * The clock preferences: the source to sync to (the "flt.clock" property names it, OFF by
 * default and for a name that is no source), and whether to sync.
 */
public class ClockPreferences {
    private final BindableValue source = new BindableValue("clock_source", this, EnumUtils.getEnum(ClockSource.class, System.getProperty("flt.clock"), ClockSource.OFF));
    private final BooleanValue sync = new BooleanValue("clock_sync", this, false);

    /** The clock source, a ClockSource. */
    public BindableValue getSource() {
        return source;
    }

    /** Whether the transport follows the clock source. */
    public BooleanValue getSync() {
        return sync;
    }
}
