package com.drarovan.flt.widget.core.timeline;

/**
 * The snapping rule of the timeline grids. Times are in beats; ppq is the number of ticks in a
 * beat, the finest time a snapped time lands on.
 */
public final class TimeGridMath {
    private TimeGridMath() {
    }

    /**
     * The grid line nearest to the time when it lies within the threshold, else the time itself,
     * rounded to whole ticks. The grid lines lie gridSize times subdivisionMultiplier apart.
     */
    public static double snap(long ppq, double time, double gridSize, double snapThreshold, double subdivisionMultiplier) {
        final double step = gridSize * subdivisionMultiplier;
        final double line = TimelineGridActions.roundHalfUp(time / step) * step;
        final double snapped = Math.abs(line - time) <= snapThreshold ? line : time;
        return TimelineGridActions.roundHalfUp(snapped * ppq) / ppq;
    }

    public static double snapFloat(long ppq, float time, double gridSize, double snapThreshold, double subdivisionMultiplier) {
        return snap(ppq, time, gridSize, snapThreshold, subdivisionMultiplier);
    }
}
