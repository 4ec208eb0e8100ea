/*
 * Renders one automation lane row and turns pen input into edits. The graphics field doubles as
 * the lane model: paint, getModel and the automation-target lookup all cast it to LaneModel, so it
 * must be one. The automation target leads to its lane and track, which supply the selected clip,
 * the edited object and the read-only state on each call, so none of them is cached. The clip
 * layer serves as options, lane and edit parameters at once, and the view is set later and may be
 * null.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTarget;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.widget.core.timeline.TimelineDrawing;

/**
 * A row of a track's view showing an automation lane: drawn as its background (the curve), its
 * foreground (the points), its highlight (the selected time) and the content of the clip selected
 * on its track. The drawValue
 * calls write what a pen puts on the row into the lane, through the track's automation editor.
 */
public abstract class BaseAutomationLane {
    private final Graphics graphics;
    private final ClipLayer layer;
    private TrackView view;

    protected BaseAutomationLane(Graphics graphics, ClipLayer layer) {
        this.graphics = graphics;
        this.layer = layer;
    }

    public void setView(TrackView view) {
        this.view = view;
    }

    /**
     * Draws back to front so the points sit over the curve and the highlight over both, and the
     * canvas is passed as highlight, context, entry and palette alike. Content is drawn only over
     * the overlap with the selected clip: for start 0, end 10 and a clip from 4 to 12, drawContent
     * gets 4 to 10.
     */
    public void paint(Canvas canvas, double start, double end) {
        drawLaneBackground(canvas, (LaneModel) graphics, start, end, false, false);
        drawLaneForeground(canvas, (LaneModel) graphics, start, end, false, false);
        drawHighlight(canvas, start, end, false, false);
        if (getTarget() instanceof ArrangerClip clip) {
            drawContent(canvas, Math.max(start, clip.getStart()), Math.min(end, clip.getEnd()), canvas, canvas, false, false);
        }
    }

    public abstract void drawLaneBackground(Canvas canvas, LaneModel lane, double start, double end, boolean highlighted, boolean preview);

    public abstract void drawLaneForeground(Canvas canvas, LaneModel lane, double start, double end, boolean highlighted, boolean preview);

    public abstract void drawHighlight(Highlight highlight, double start, double end, boolean highlighted, boolean preview);

    public abstract void drawContent(DrawContext context, double start, double end, LaneEntry entry, Palette palette, boolean highlighted, boolean preview);

    public Graphics getDrawState() {
        return graphics;
    }

    public int getFlags() {
        return TimelineDrawing.FILLED;
    }

    public TrackView getView() {
        return view;
    }

    public Options getOptions() {
        return layer;
    }

    /**
     * Read-only state is looked up through the target's lane on each call, so it follows the lane
     * without being stored.
     */
    public boolean isEnabled() {
        return !target().getLane().isReadOnly();
    }

    /** The clip selected on the lane's track, whose content the lane shows over its span, or null. */
    public Object getTarget() {
        return target().getLane().getParentTrack().getSelectedClip();
    }

    /**
     * False until setView has supplied a view.
     */
    public boolean isHovered() {
        return view != null && view.isHovered(this);
    }

    /** The clip selected on the lane's track, else the track. */
    public DocumentObject getItem() {
        return target().getLane().getParentTrack().getEditedObject();
    }

    public Model getModel() {
        return (LaneModel) graphics;
    }

    public Lane getLane() {
        return layer;
    }

    private AutomationTarget target() {
        return ((LaneModel) graphics).getAutomationTarget();
    }

    private TrackAutomationEditor editor() {
        // The editor is fetched anew from getItem on every call, so none is held between edits.
        return getItem().getAutomationEditor();
    }

    public void drawValue(double time, double value, Double curve, boolean skipUpdate, CurveType type, boolean undoable) {
        // A null curve is sent as 0.0 with the has-curve flag false, while a curve of 0.5 is sent
        // as 0.5 with the flag true.
        editor().setValueAt(target(), time, value, curve != null ? curve : 0.0, curve != null, skipUpdate, type, layer.getParams());
    }

    public void drawValue(double time, double value, double curve, CurveType type, boolean select) {
        // The select flag is dropped, so this call acts as the four-argument form.
        drawValue(time, value, curve, type);
    }

    public void drawValue(double time, double value, double curve, CurveType type) {
        editor().setPointAt(target(), time, value, curve, type, layer.getParams());
    }

    public abstract void drawValue(double time, double value, Double curve, boolean skipUpdate, CurveType type);

    public void drawValueArrays(double[] times, double[] values, double[] curves, boolean stepped, CurveType type, boolean merge) {
        // Writes all points in one editor call, with the layer's parameters attached as in the
        // single-point writes.
        editor().setPointArrays(target(), times, values, curves, stepped, type, merge, true, layer.getParams());
    }

    public void drawValueArrays(double[] times, double[] values, double[] curves, CurveType type, boolean merge) {
        // Stepped defaults to false.
        drawValueArrays(times, values, curves, false, type, merge);
    }

    public abstract void drawValueArrays(double[] times, double[] values, double[] curves, CurveType type, boolean merge, boolean select, boolean undoable);

    public abstract void drawValueArraysInverted(double[] times, double[] values, double[] curves, CurveType type, boolean merge);

    public abstract void drawValueArrays(double[] times, double[] values, double[] curves, CurveType type, ClipItem clip, int index);

    public abstract void drawValueArrays(double[] times, double[] values, double[] curves, boolean replace, CurveType type, ClipItem clip, int index);
}
