package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Orientation;

/**
 * A scale of values in rows of equal height, the highest value on top.
 */
public class ValueScale {
    private final double top;
    private final double rowHeight;

    public ValueScale(double top, double rowHeight) {
        this.top = top;
        this.rowHeight = rowHeight;
    }

    public double getTop() {
        return top;
    }

    public double toPixel(double value) {
        return (top - value) * rowHeight;
    }

    /** The pixel moved onto a row boundary counted from the anchor along the orientation. */
    public double fromPixel(double pixel, DoublePoint anchor, Orientation orientation) {
        final double origin = orientation == Orientation.VERTICAL ? anchor.y() : anchor.x();
        return origin + Math.rint((pixel - origin) / rowHeight) * rowHeight;
    }
}
