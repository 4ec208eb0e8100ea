package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.widget.core.timeline.TimelineDrawing;

/**
 * Automation lane whose lane is always its TrackModel. Drawing passes that model's target.
 */
public class AutomationLaneView extends BaseAutomationLane {
    public AutomationLaneView(Graphics graphics, ClipLayer layer) {
        super(graphics, layer);
    }

    @Override
    public void drawLaneBackground(Canvas canvas, LaneModel lane, double start, double end, boolean b, boolean b2) {
        TimelineDrawing.draw(this.getDrawState(), canvas, start, end, this.getTrackModel().getTarget(), this.getFlags(), false);
    }

    @Override
    public void drawLaneForeground(Canvas canvas, LaneModel lane, double start, double end, boolean b, boolean b2) {
        TimelineDrawing.drawForeground(this.getView(), canvas, start, end, this.getTrackModel().getTarget(), this.getFlags(), this.getOptions(), 0.0D);
    }

    @Override
    public void drawHighlight(Highlight highlight, double start, double end, boolean b, boolean b2) {
        // Skipped when disabled or when the view has no timeline model.
        if (this.isEnabled()) {
            TimelineModel model = this.getTimelineModel();
            if (model != null) {
                TimelineDrawing.draw(model, highlight, start, end, this.getTrackModel().getTarget(), this.getFlags());
            }
        }

    }

    @Override
    public void drawContent(DrawContext context, double start, double end, LaneEntry entry, Palette palette, boolean b, boolean b2) {
        // Same hover and hidden rules as the clip views. start and end are drawn as given, with no
        // clamping or offset.
        if (this.getTarget() != null && (context.isActive() || !this.isHovered())) {
            DocumentObject item = this.getItem();
            if (item.isHidden()) {
                return;
            }
            TimelineDrawing.draw(((ClipModel) item).getData().getRenderData(), context, start, end, this.getTrackModel().getTarget(), this.getOptions(), Defaults.getDefault(), Defaults.getDefault(), palette, true);
        }

    }

    @Override
    public void drawValue(double start, double end, Double value, boolean b, CurveType type, boolean b2) {
        super.drawValue(start, end, value, b, type, b2);
    }

    @Override
    public void drawValue(double start, double end, double value, CurveType type, boolean b) {
        super.drawValue(start, end, value, type, b);
    }

    /**
     * The other empty overloads below draw nothing. The overloads above, and this one, which the
     * pen writes its points through, forward to the superclass.
     */
    @Override
    public void drawValue(double start, double end, double value, CurveType type) {
        super.drawValue(start, end, value, type);
    }

    @Override
    public void drawValue(double start, double end, Double value, boolean b, CurveType type) {
    }

    @Override
    public void drawValueArrays(double[] times, double[] ends, double[] values, boolean b, CurveType type, boolean b2) {
        super.drawValueArrays(times, ends, values, b, type, b2);
    }

    @Override
    public void drawValueArrays(double[] times, double[] ends, double[] values, CurveType type, boolean b) {
        super.drawValueArrays(times, ends, values, type, b);
    }

    @Override
    public void drawValueArrays(double[] times, double[] ends, double[] values, CurveType type, boolean b, boolean b2, boolean b3) {
    }

    @Override
    public void drawValueArraysInverted(double[] times, double[] ends, double[] values, CurveType type, boolean b) {
    }

    @Override
    public void drawValueArrays(double[] times, double[] ends, double[] values, CurveType type, ClipItem item, int index) {
    }

    @Override
    public void drawValueArrays(double[] times, double[] ends, double[] values, boolean b, CurveType type, ClipItem item, int index) {
    }

    public TimelineModel getTimelineModel() {
        return this.getView().getTimelineModel();
    }

    /**
     * Uses super.getLane because getLane below returns this method's result, and calling
     * this.getLane would recurse without end. A lane that is not a TrackModel throws
     * ClassCastException.
     */
    public TrackModel getTrackModel() {
        return (TrackModel)super.getLane();
    }

    /**
     * Can be null, which drawHighlight checks for.
     */
    @Override
    public Model getModel() {
        return this.getTimelineModel();
    }

    @Override
    public Lane getLane() {
        return this.getTrackModel();
    }
}
