package unnamed;

/**
 * Snaps a pixel to a grid of pixels counted from a start, within a lane.
 */
public final class GridSnap {
    private GridSnap() {
    }

    /**
     * The grid line nearest to x, the grid (or the lane's, without one) divided by the divisor,
     * kept between the lane's start and end.
     */
    public static double snap(double grid, double laneGrid, double start, double laneStart, double laneEnd, int divisor, double x) {
        final double step = (grid > 0.0 ? grid : laneGrid) / Math.max(1, divisor);
        return Math.clamp(start + Math.rint((x - start) / step) * step, laneStart, laneEnd);
    }
}
