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

    /** The part of start to end inside this interval, or null when none is. */
    public Interval intersect(double start, double end) {
        final double from = Math.max(start, this.start);
        final double to = Math.min(end, this.end);
        return to > from ? new Interval(from, to) : null;
    }
}
