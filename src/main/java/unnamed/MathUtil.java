/*
 * Static number helpers; average gives the midpoint, so 1 and 4 give 2.5.
 */
package unnamed;

/**
 * Small number helpers.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static double average(double a, double b) {
        return (a + b) / 2.0;
    }
}
