package com.drarovan.base.geom;

/**
 * A stretch of a line from a start to an end.
 */
public class Interval {
    private final double start;
    private final double end;

    public Interval(double start, double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
