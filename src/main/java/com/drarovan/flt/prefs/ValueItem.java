package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.lBQ;

/**
 * A setting that is a typed value; its text shows while none is typed.
 */
public class ValueItem extends ControlItem {
    private final String text;

    public ValueItem(String label, String text) {
        super(label, new lBQ(label, null, null));
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public lBQ getTarget() {
        return value;
    }
}
