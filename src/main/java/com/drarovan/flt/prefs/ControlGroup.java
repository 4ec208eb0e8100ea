package com.drarovan.flt.prefs;

import java.util.List;

/**
 * A category of a controller's settings: its label and its items.
 */
public class ControlGroup {
    private final String label;
    private final List<ControlItem> items;

    public ControlGroup(String label, List<ControlItem> items) {
        this.label = label;
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public List<ControlItem> getItems() {
        return items;
    }
}
