package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.widget.core.timeline.TimelineDrawing;
import java.awt.Color;

/**
 * Paints an automation lane in a row and writes the values, points and curves a pen puts there.
 * A row is painted as its label (the curve), its stroke (the points), its selection and its
 * markers.
 */
public abstract class LanePainterBase {
    private final LaneModel laneModel;
    private final PainterConfig config;

    protected LanePainterBase(LaneModel laneModel, PainterConfig config) {
        this.laneModel = laneModel;
        this.config = config;
    }

    public void paint(Canvas canvas, EventPainter painter, double start, double end) {
        drawLabel(canvas, canvas, start, end, false, false);
        drawStroke(canvas, canvas, start, end, false, false);
        drawSelection(painter, start, end, canvas, canvas, false, false);
        drawMarker(canvas, start, end, false, false);
    }

    public LaneModel getLaneModel() {
        return laneModel;
    }

    public PainterConfig getConfig() {
        return config;
    }

    public Model getModel() {
        return laneModel;
    }

    private AutomationLane getLane() {
        return laneModel.getAutomationTarget().getLane();
    }

    /** The range of the lane's values: its parameter's. */
    public Clip getValueRange() {
        return getLane().getClipContext();
    }

    public Color getColor() {
        return new Color(0xF0A030);
    }

    /** The clip selected on the lane's track, which the lane shows as selected, or null. */
    public Object getTarget() {
        return getLane().getParentTrack().getSelectedClip();
    }

    public boolean isReadOnly() {
        return getLane().isReadOnly();
    }

    /** The clip selected on the lane's track, else the track. */
    public DocumentObject getDocumentObject() {
        return getLane().getParentTrack().getEditedObject();
    }

    public boolean hasMarkers() {
        return !getLane().getEvents().isEmpty();
    }

    public LaneModel getMarkerSource() {
        return laneModel;
    }

    /** The points of the lane. */
    public void paintBody(SegmentCanvas canvas, double start, double end, boolean highlighted, boolean preview) {
        TimelineDrawing.drawForeground(null, (Canvas) canvas, start, end, getLane(), TimelineDrawing.FILLED, null, 0.0);
    }

    public abstract void drawLabel(SegmentCanvas canvas, ViewRange range, double start, double end, boolean highlighted, boolean preview);

    public abstract void drawStroke(SegmentCanvas canvas, ViewRange range, double start, double end, boolean highlighted, boolean preview);

    public abstract void drawSelection(EventPainter painter, double start, double end, DrawContext canvas, PaintStyle style, boolean target, boolean bodyOnly);

    public abstract void drawMarker(MarkerCanvas canvas, double start, double end, boolean highlighted, boolean preview);

    public abstract void applyValue(double position, double value, Double curve, boolean skipUpdate, CurveType curveType);

    public abstract void applyPoint(double time, double value, double curve, CurveType curveType);

    public abstract void applyPointArray(double[] times, double[] values, double[] curves, CurveType curveType, boolean merge, boolean select, boolean undoable);

    public abstract void applyCurveArray(double[] times, double[] values, double[] curves, CurveType curveType, boolean merge);

    public abstract void applyCurveSegments(double[] times, double[] values, double[] curves, boolean replace, CurveType curveType, TimelineClip clip, int index);

    public abstract void applyCurveSegmentsSmooth(double[] times, double[] values, double[] curves, CurveType curveType, TimelineClip clip, int index);

    public abstract SnapTarget getSnapTarget();
}
