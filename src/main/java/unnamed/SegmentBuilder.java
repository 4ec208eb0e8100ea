package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineDrawing;

/**
 * Paints the uncovered stretches of a layer's row, moved later by an offset.
 */
public class SegmentBuilder {
    private final double offset;

    /** The offset already holds the layer's own. */
    public SegmentBuilder(ClipLayer layer, double offset) {
        this.offset = offset;
    }

    public void addSegment(Regions regions, double start, double end) {
        TimelineDrawing.drawGap((Canvas) regions, start + offset, end + offset);
    }
}
