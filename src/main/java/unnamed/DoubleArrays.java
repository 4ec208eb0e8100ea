/*
 * Applies a function to each number of an array, returning a new array of the results in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.DoubleUnaryOperator;

/**
 * Helpers for arrays of numbers.
 */
public final class DoubleArrays {
    private DoubleArrays() {
    }

    public static double[] map(double[] values, DoubleUnaryOperator operator) {
        // The input array stays unchanged, and an empty array gives an empty result.
        return Arrays.stream(values).map(operator).toArray();
    }
}
