package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.lBQ;
import unnamed.AQw;

/**
 * One setting a controller's extension declares: its label, whether it is enabled and shown, and
 * its value, which the preferences keep (none for a button).
 */
public abstract class ControlItem {
    private final String label;
    private final AQw enabled = new AQw("enabled", this, true);
    private final AQw visible = new AQw("visible", this, true);
    final lBQ value;

    protected ControlItem(String label, lBQ value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public AQw getEnabled() {
        return enabled;
    }

    public AQw getVisible() {
        return visible;
    }
}
