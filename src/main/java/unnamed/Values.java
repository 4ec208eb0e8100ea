package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * DoubleArrays under the name the clip views use.
 */
public final class Values {
    private Values() {
    }

    public static double[] map(double[] values, DoubleUnaryOperator operator) {
        return DoubleArrays.map(values, operator);
    }
}
