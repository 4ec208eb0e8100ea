package com.drarovan.flt.prefs;

import unnamed.BooleanValue;

/**
 * A setting that is on or off, with a text telling what it turns on.
 */
public class TextItem extends ControlItem {
    private final String text;

    public TextItem(String label, String text, boolean initial) {
        super(label, new BooleanValue(label, null, initial));
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public BooleanValue getTarget() {
        return (BooleanValue) value;
    }
}
