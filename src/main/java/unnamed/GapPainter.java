package unnamed;

/**
 * SegmentBuilder under the name the arranger painter uses, with its config as the layer.
 */
public class GapPainter extends SegmentBuilder {
    public GapPainter(PainterConfig config, double offset) {
        super((ClipLayer) config, offset);
    }

    public void paint(GapCanvas canvas, double start, double end) {
        addSegment((Regions) canvas, start, end);
    }
}
