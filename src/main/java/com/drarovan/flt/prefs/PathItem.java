package com.drarovan.flt.prefs;

import unnamed.PathValue;

/**
 * A setting that is a file or folder.
 */
public class PathItem extends ControlItem {
    public PathItem(String label) {
        super(label, new PathValue(label, null, null));
    }

    public PathValue getTarget() {
        return (PathValue) value;
    }
}
