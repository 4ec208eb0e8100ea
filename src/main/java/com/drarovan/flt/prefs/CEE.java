package com.drarovan.flt.prefs;

import unnamed.AQw;

/**
 * The toolbar preferences: which of its parts show, and recording as aliases.
 */
public class CEE {
    private final AQw automationWrite = new AQw("show_automation_write", this, true);
    private final AQw overdub = new AQw("show_overdub", this, true);
    private final AQw launcherOverdub = new AQw("show_launcher_overdub", this, true);
    private final AQw aliases = new AQw("record_as_aliases", this, false);
    private final AQw showAliases = new AQw("show_record_as_aliases", this, true);
    private final AQw showTakes = new AQw("show_record_as_takes", this, true);
    private final AQw groove = new AQw("show_groove", this, true);
    private final AQw fill = new AQw("show_fill", this, true);
    private final AQw loopLanes = new AQw("show_loop_lanes", this, true);
    private final AQw settings = new AQw("show_settings", this, true);

    public AQw AVR() {
        return automationWrite;
    }

    public AQw xlY() {
        return overdub;
    }

    public AQw bkb() {
        return launcherOverdub;
    }

    /** Whether recorded clips become aliases. */
    public AQw abo() {
        return aliases;
    }

    public AQw JqA() {
        return showAliases;
    }

    public AQw JhA() {
        return showTakes;
    }

    public AQw VpW() {
        return groove;
    }

    public AQw SVQ() {
        return fill;
    }

    public AQw ifN() {
        return loopLanes;
    }

    public AQw luv() {
        return settings;
    }
}
