/*
 * Groups ten boolean values under string keys, each built with this object as its second argument.
 * They sit in final fields, so all callers of a getter share one instance. Nine keys start with
 * show_ and are part-visibility flags. record_as_aliases is the only one passed false.
 */
package com.drarovan.flt.prefs;

import unnamed.BooleanValue;

/**
 * The toolbar preferences: which of its parts show, and recording as aliases.
 */
public class ToolbarPreferences {
    private final BooleanValue automationWrite = new BooleanValue("show_automation_write", this, true);
    private final BooleanValue overdub = new BooleanValue("show_overdub", this, true);
    private final BooleanValue launcherOverdub = new BooleanValue("show_launcher_overdub", this, true);
    /**
     * Unlike its neighbours this is a recording behaviour, not a visibility flag; whether its
     * toolbar part shows is the separate show_record_as_aliases value below.
     */
    private final BooleanValue aliases = new BooleanValue("record_as_aliases", this, false);
    private final BooleanValue showAliases = new BooleanValue("show_record_as_aliases", this, true);
    private final BooleanValue showTakes = new BooleanValue("show_record_as_takes", this, true);
    private final BooleanValue groove = new BooleanValue("show_groove", this, true);
    private final BooleanValue fill = new BooleanValue("show_fill", this, true);
    private final BooleanValue loopLanes = new BooleanValue("show_loop_lanes", this, true);
    private final BooleanValue settings = new BooleanValue("show_settings", this, true);

    public BooleanValue getShowAutomationWrite() {
        return automationWrite;
    }

    public BooleanValue getShowOverdub() {
        return overdub;
    }

    public BooleanValue getShowLauncherOverdub() {
        return launcherOverdub;
    }

    /** Whether recorded clips become aliases. */
    public BooleanValue getRecordAsAliases() {
        // The field is named aliases, but its key is record_as_aliases.
        return aliases;
    }

    public BooleanValue getShowRecordAsAliases() {
        return showAliases;
    }

    /**
     * Only a visibility flag exists here for record-as-takes; this class holds no matching
     * behaviour value.
     */
    public BooleanValue getShowRecordAsTakes() {
        return showTakes;
    }

    public BooleanValue getShowGroove() {
        return groove;
    }

    public BooleanValue getShowFill() {
        return fill;
    }

    public BooleanValue getShowLoopLanes() {
        return loopLanes;
    }

    public BooleanValue getShowSettings() {
        return settings;
    }
}
