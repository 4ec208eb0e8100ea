package com.drarovan.flt.prefs;

import unnamed.Toggleable;

/**
 * One of the devices a controller uses, as its developer list shows it: a chosen port.
 */
public class DeviceSlot {
    private final DeviceSelection selection;

    public DeviceSlot(DeviceSelection selection) {
        this.selection = selection;
    }

    /** What the slot shows. */
    public Toggleable getStyle() {
        return selection;
    }

    public DeviceSelection getSelection() {
        return selection;
    }
}
