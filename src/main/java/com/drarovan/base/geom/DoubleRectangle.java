/*
 * Immutable rectangle stored as a corner plus a size, giving its edges as minimum and maximum
 * coordinates.
 */
package com.drarovan.base.geom;

/**
 * A rectangle from its corner, width and height.
 */
public class DoubleRectangle {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public DoubleRectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getMinX() {
        return x;
    }

    /**
     * A maximum edge is the corner plus the size, so x 2 with width 3 gives 5. A negative width
     * makes the maximum smaller than the minimum.
     */
    public double getMaxX() {
        return x + width;
    }

    public double getMinY() {
        return y;
    }

    public double getMaxY() {
        return y + height;
    }
}
