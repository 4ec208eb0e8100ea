/*
 * Automation lane view that sends each drawing pass (background, foreground, highlight and
 * content) to TimelineDrawing with the track model's target and the lane's flags. The
 * value-writing overloads either forward to the superclass or do nothing. getModel and getLane are
 * narrowed to the timeline model taken from the view and the lane cast to TrackModel, so every
 * drawing method reads its target through getTrackModel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.widget.core.timeline.TimelineDrawing;

public class AutomationLaneView extends BaseAutomationLane {
    public AutomationLaneView(Graphics graphics, ClipLayer layer) {
        super(graphics, layer);
    }

    @Override
    public void drawLaneBackground(Canvas canvas, LaneModel lane, double start, double end, boolean highlighted, boolean preview) {
        TimelineDrawing.draw(this.getDrawState(), canvas, start, end, this.getTrackModel().getTarget(), this.getFlags(), false);
    }

    @Override
    public void drawLaneForeground(Canvas canvas, LaneModel lane, double start, double end, boolean highlighted, boolean preview) {
        TimelineDrawing.drawForeground(this.getView(), canvas, start, end, this.getTrackModel().getTarget(), this.getFlags(), this.getOptions(), 0.0D);
    }

    /**
     * Skips drawing when the lane is disabled or the view currently has no timeline model.
     */
    @Override
    public void drawHighlight(Highlight highlight, double start, double end, boolean highlighted, boolean preview) {
        if (this.isEnabled()) {
            TimelineModel model = this.getTimelineModel();
            if (model != null) {
                TimelineDrawing.draw(model, highlight, start, end, this.getTrackModel().getTarget(), this.getFlags());
            }
        }

    }

    /**
     * Uses the same guard as the audio clip view: a target, and either an active context or no
     * hover, with hidden items skipped. Here the span is drawn as given, with no origin shift or
     * clamping.
     */
    @Override
    public void drawContent(DrawContext context, double start, double end, LaneEntry entry, Palette palette, boolean highlighted, boolean preview) {
        if (this.getTarget() != null && (context.isActive() || !this.isHovered())) {
            DocumentObject item = this.getItem();
            if (item.isHidden()) {
                return;
            }
            // The item must be a ClipModel; the cast throws ClassCastException for any other
            // document object.
            TimelineDrawing.draw(((ClipModel) item).getData().getRenderData(), context, start, end, this.getTrackModel().getTarget(), this.getOptions(), Defaults.getDefault(), Defaults.getDefault(), palette, true);
        }

    }

    @Override
    public void drawValue(double time, double value, Double curve, boolean skipUpdate, CurveType type, boolean undoable) {
        super.drawValue(time, value, curve, skipUpdate, type, undoable);
    }

    @Override
    public void drawValue(double time, double value, double curve, CurveType type, boolean select) {
        super.drawValue(time, value, curve, type, select);
    }

    /**
     * The other empty overloads below draw nothing. The overloads above, and this one, which the
     * pen writes its points through, forward to the superclass.
     */
    @Override
    public void drawValue(double time, double value, double curve, CurveType type) {
        super.drawValue(time, value, curve, type);
    }

    @Override
    public void drawValue(double time, double value, Double curve, boolean skipUpdate, CurveType type) {
    }

    @Override
    public void drawValueArrays(double[] times, double[] values, double[] curves, boolean stepped, CurveType type, boolean merge) {
        super.drawValueArrays(times, values, curves, stepped, type, merge);
    }

    @Override
    public void drawValueArrays(double[] times, double[] values, double[] curves, CurveType type, boolean merge) {
        super.drawValueArrays(times, values, curves, type, merge);
    }

    @Override
    public void drawValueArrays(double[] times, double[] values, double[] curves, CurveType type, boolean merge, boolean select, boolean undoable) {
    }

    @Override
    public void drawValueArraysInverted(double[] times, double[] values, double[] curves, CurveType type, boolean merge) {
    }

    @Override
    public void drawValueArrays(double[] times, double[] values, double[] curves, CurveType type, ClipItem item, int index) {
    }

    @Override
    public void drawValueArrays(double[] times, double[] values, double[] curves, boolean replace, CurveType type, ClipItem item, int index) {
    }

    /**
     * Read through the view on every call, so it reflects whatever model the view holds at that
     * moment and may be null, as drawHighlight allows for.
     */
    public TimelineModel getTimelineModel() {
        return this.getView().getTimelineModel();
    }

    /**
     * Casts the superclass lane to TrackModel, which throws if the lane is of another type; the
     * drawing methods depend on it for their target.
     */
    public TrackModel getTrackModel() {
        return (TrackModel)super.getLane();
    }

    /**
     * Returns the same object as getTimelineModel.
     */
    @Override
    public Model getModel() {
        return this.getTimelineModel();
    }

    /**
     * Returns the superclass lane, typed as TrackModel.
     */
    @Override
    public Lane getLane() {
        return this.getTrackModel();
    }
}
