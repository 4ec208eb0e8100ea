package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineDrawing;

/**
 * Paints the uncovered stretches of a layer's row, moved later by an offset.
 */
public class SegmentBuilder {
    private final ClipLayer layer;
    private final double offset;

    public SegmentBuilder(ClipLayer layer, double offset) {
        this.layer = layer;
        this.offset = offset;
    }

    public void addSegment(Regions regions, double start, double end) {
        TimelineDrawing.drawGap((Canvas) regions, start + offset + layer.getOffset(this), end + offset + layer.getOffset(this));
    }
}
