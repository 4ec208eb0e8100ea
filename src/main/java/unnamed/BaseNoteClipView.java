package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.EditContext;
import java.util.ArrayList;
import java.util.List;

/**
 * A view of a note clip in a track's view: it draws the clip's notes, the regions of the row the
 * clip covers and its outline, and writes what a pen puts on it into its content.
 */
public abstract class BaseNoteClipView implements EditorItem {
    private final TrackView parentView;
    private final ClipData data;
    private final ClipLayer layer;

    protected BaseNoteClipView(TrackView parentView, ClipData data, ClipLayer layer) {
        this.parentView = parentView;
        this.data = data;
        this.layer = layer;
    }

    /** Paints the clip; covered holds the stretches of the row already painted, by start. */
    public void paint(Canvas canvas, double start, double end, List<Interval> covered) {
        drawRegions(canvas, start, end, true, covered);
        drawNoteLines(canvas, data.getSource(), start, end, true, new ArrayList<>());
        drawNotes(canvas, data.getSource(), null, start, end, canvas, true);
    }

    public abstract void drawNotes(Canvas canvas, Graphics content, LaneModel lane, double start, double end, LaneEntry entry, boolean target);

    public abstract void drawRegions(Regions regions, double start, double end, boolean target, List<Interval> covered);

    public abstract void drawNoteLines(DrawContext context, ClipModel model, double start, double end, boolean target, List<Interval> covered);

    public abstract Interval getVisibleRange();

    public abstract void drawValues(double start, double end, double value, CurveType type, EditContext context);

    public abstract void drawValuesInverted(double start, double end, double value, CurveType type, EditContext context);

    public abstract void drawValueArrays(double[] starts, double[] ends, double[] values, CurveType type, EditContext context);

    public abstract void drawValueArraysInverted(double[] starts, double[] ends, double[] values, CurveType type, EditContext context);

    public abstract Bounds getBounds();

    public abstract Shape createShape();

    /** The view edits its clip. */
    public Object getTarget() {
        return data;
    }

    public ArrangerClip getContentObject() {
        return data.getSource();
    }

    /** Where the clip's content starts in the row: at its start, moved by the row's offset. */
    public NumericValue getOrigin(boolean target) {
        return new NumericValue(getVisibleRange().getStart() + layer.getOffset(this));
    }

    /** The part of start to end inside the range, or null when none is. */
    public Interval clampRange(double start, double end, Interval range) {
        return range.intersect(start, end);
    }

    public TrackView getChannel() {
        return parentView;
    }

    public ClipData getClipData() {
        return data;
    }

    public ClipLayer getLane() {
        return layer;
    }
}
