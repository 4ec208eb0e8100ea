package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindableValue;
import unnamed.BooleanValue;

/**
 * One setting a controller's extension declares: its label, whether it is enabled and shown, and
 * its value, which the preferences keep (none for a button).
 */
public abstract class ControlItem {
    private final String label;
    private final BooleanValue enabled = new BooleanValue("enabled", this, true);
    private final BooleanValue visible = new BooleanValue("visible", this, true);
    final BindableValue value;

    protected ControlItem(String label, BindableValue value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public BooleanValue getEnabled() {
        return enabled;
    }

    public BooleanValue getVisible() {
        return visible;
    }
}
