package com.drarovan.flt.prefs;

import unnamed.BooleanValue;

/**
 * The toolbar preferences: which of its parts show, and recording as aliases.
 */
public class ToolbarPreferences {
    private final BooleanValue automationWrite = new BooleanValue("show_automation_write", this, true);
    private final BooleanValue overdub = new BooleanValue("show_overdub", this, true);
    private final BooleanValue launcherOverdub = new BooleanValue("show_launcher_overdub", this, true);
    private final BooleanValue aliases = new BooleanValue("record_as_aliases", this, false);
    private final BooleanValue showAliases = new BooleanValue("show_record_as_aliases", this, true);
    private final BooleanValue showTakes = new BooleanValue("show_record_as_takes", this, true);
    private final BooleanValue groove = new BooleanValue("show_groove", this, true);
    private final BooleanValue fill = new BooleanValue("show_fill", this, true);
    private final BooleanValue loopLanes = new BooleanValue("show_loop_lanes", this, true);
    private final BooleanValue settings = new BooleanValue("show_settings", this, true);

    public BooleanValue AVR() {
        return automationWrite;
    }

    public BooleanValue xlY() {
        return overdub;
    }

    public BooleanValue bkb() {
        return launcherOverdub;
    }

    /** Whether recorded clips become aliases. */
    public BooleanValue abo() {
        return aliases;
    }

    public BooleanValue JqA() {
        return showAliases;
    }

    public BooleanValue JhA() {
        return showTakes;
    }

    public BooleanValue VpW() {
        return groove;
    }

    public BooleanValue SVQ() {
        return fill;
    }

    public BooleanValue ifN() {
        return loopLanes;
    }

    public BooleanValue luv() {
        return settings;
    }
}
