package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.ValueScale;

/**
 * Places a dragged note on a pitch scale.
 */
public final class ScaleConversion {
    private ScaleConversion() {
    }

    /** The pitch once transposed. */
    public static double toValue(double transpose, double pitch, ValueScale scale) {
        return pitch + transpose;
    }

    /** The point at the start time on the scale's first row. */
    public static DoublePoint toPoint(double transpose, double time, ValueScale scale) {
        return new DoublePoint(time, scale.toPixel(scale.getTop()));
    }
}
