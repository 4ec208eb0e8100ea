package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindableValue;

/**
 * A setting that is a typed value; its text shows while none is typed.
 */
public class ValueItem extends ControlItem {
    private final String text;

    public ValueItem(String label, String text) {
        super(label, new BindableValue(label, null, null));
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public BindableValue getTarget() {
        return value;
    }
}
