/*
 * Draws an automation lane's label, body, selection and markers, and writes value and point edits
 * through the document object's automation editor. Each edit method resolves the lane model's
 * automation target and tags the change with the config's lane id. The marker overlay from the
 * marker source is used both for drawing markers and as the snap target.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelinePainter;

public class LanePainter extends LanePainterBase {

    public LanePainter(final LaneModel laneModel,
            final PainterConfig config) {
        super(laneModel, config);
    }

    @Override
    public void drawLabel(final SegmentCanvas cursor, final ViewRange xRange, final double start,
            final double end, final boolean highlighted, final boolean preview) {
        // Paints the segment from the lane model with the lane id, value range and lane color.
        TimelinePainter.paintLaneSegment(getLaneModel(), cursor, start, end, true, true,
                getConfig().getLaneId(), getValueRange(), getColor());
    }

    @Override
    public void drawStroke(final SegmentCanvas cursor, final ViewRange xRange, final double start,
            final double end, final boolean highlighted, final boolean preview) {
        paintBody(cursor, start, end, true, true);
    }

    @Override
    public void drawSelection(final EventPainter painter, final double start, final double end,
            final DrawContext canvas, final PaintStyle style, final boolean target, final boolean bodyOnly) {
        // Same gate as the clip view: nothing is drawn unless a target exists and the painter is
        // muted or the lane is editable.
        if (getTarget() == null || !(painter.isMuted() || !isReadOnly())) {
            return;
        }
        final com.drarovan.flt.document.core.iface.DocumentObject clipData = getDocumentObject();
        if (clipData.isDeleted()) {
            return;
        }
        final ClipObject clip = (ClipObject) clipData;
        // Unlike the clip view, start and end are painted as given, with no content offset.
        TimelinePainter.paintRange(clip.getLane().getTimeRange(), painter, start, end,
                getConfig().getLaneId(), getColor(), PaintOption.none(),
                PaintOption.none(), PaintOption.none(), style, true, true);
    }

    @Override
    public void drawMarker(final MarkerCanvas cursor, final double start,
            final double end, final boolean highlighted, final boolean preview) {
        // Without markers the overlay is never fetched; a null overlay also skips drawing.
        if (hasMarkers()) {
            final MarkerOverlay overlay = getOverlay();
            if (overlay == null) {
                return;
            }
            TimelinePainter.paintMarkers(overlay, cursor, start, end,
                    getConfig().getLaneId(), getValueRange());
        }
    }

    @Override
    public void applyValue(final double localPosition, final double value, final Double curve,
            final boolean skipUpdate, final CurveType curveType) {
        // A null curve is sent as 0.0 with the following flag false; a given curve is sent with
        // that flag true.
        getDocumentObject().getAutomationEditor().setValueAt(((LaneModel) getModel()).getAutomationTarget(),
                localPosition, value,
                curve != null ? curve : 0.0, curve != null,
                skipUpdate, curveType, getConfig().getLaneId());
    }

    @Override
    public void applyPoint(final double t, final double val, final double prevCurve, final CurveType curveType) {
        getDocumentObject().getAutomationEditor().setPointAt(
                ((LaneModel) getModel()).getAutomationTarget(), t, val,
                prevCurve, curveType, getConfig().getLaneId());
    }

    @Override
    public void applyPointArray(final double[] positions, final double[] values, final double[] curves,
            final CurveType curve, final boolean merge, final boolean select,
            final boolean undoable) {
        // Passes a fixed false in the fourth argument where applyCurveArray passes true; merge and
        // undoable are forwarded as given.
        getDocumentObject().getAutomationEditor().setPointArrays(
                ((LaneModel) getModel()).getAutomationTarget(), positions, values, curves,
                false, curve, merge, undoable,
                getConfig().getLaneId());
    }

    @Override
    public void applyCurveArray(final double[] positions, final double[] values, final double[] curves,
            final CurveType curve, final boolean merge) {
        getDocumentObject().getAutomationEditor().setCurveArrays(
                ((LaneModel) getModel()).getAutomationTarget(), positions, values, curves,
                true, curve, merge,
                getConfig().getLaneId());
    }

    @Override
    public void applyCurveSegments(final double[] positions, final double[] values, final double[] curves,
            final boolean replace, final CurveType curveType, final TimelineClip clip, final int index) {
        // Forwards replace, the clip and the index unchanged; applyCurveSegmentsSmooth below fixes
        // replace to true and inserts curve points.
        getDocumentObject().getAutomationEditor().insertPoints(
                ((LaneModel) getModel()).getAutomationTarget(), positions, values, curveType,
                curves, replace, clip, index,
                getConfig().getLaneId());
    }

    @Override
    public void applyCurveSegmentsSmooth(final double[] positions, final double[] values, final double[] curves,
            final CurveType curve, final TimelineClip clip, final int index) {
        getDocumentObject()
                .getAutomationEditor()
                .insertCurvePoints(
                        ((LaneModel) getModel())
                                .getAutomationTarget(),
                        positions,
                        values,
                        curve,
                        curves,
                        true,
                        clip,
                        index,
                        getConfig().getLaneId());
    }

    /**
     * drawMarker treats a null result as nothing to draw, while getSnapTarget returns it
     * unchecked.
     */
    public MarkerOverlay getOverlay() {
        return getMarkerSource().getMarkers();
    }

    @Override
    public SnapTarget getSnapTarget() {
        return getOverlay();
    }

}
