/*
 * Wraps an array of marker times; getValues returns that same array, not a copy.
 */
package unnamed;

/**
 * Marker times, ascending.
 */
public class MarkerTimes {
    private final double[] values;

    public MarkerTimes(double[] values) {
        this.values = values;
    }

    public double[] getValues() {
        return values;
    }
}
