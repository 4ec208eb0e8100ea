/*
 * Paints a lane's marker times as points through a wrapped point painter that does the actual
 * drawing. paintEvents maps the visible x range to a window of time or raw values. It then
 * binary-searches the marker times for the index range to paint, and hands each point's pixel
 * position to the point painter between beginPaint and endPaint. A point painter that reports
 * cancellation stops the loop, and the paint is marked incomplete.
 */
package unnamed;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Event painter that takes its style from a wrapped point painter and hands every visible point to it.
 */
public class TimelineEventPainter extends EventPainterBase implements EventPainter {

    /**
     * style values are copied from pointPainter once, in the constructor; muted, editable and
     * cancelled are asked of pointPainter on every call.
     */
    private final com.drarovan.flt.document.core.iface.Document document;
    /**
     * Supplies per-point drawing, the begin and end paint calls, and the active-lane-only, muted,
     * editable and cancelled flags.
     */
    private EventPointPainter pointPainter;

    public TimelineEventPainter(final EventPointPainter pointPainter, final com.drarovan.flt.document.core.iface.Document document) {
        this.pointPainter = pointPainter;
        this.document = document;
        setLineColor(pointPainter.getLineColor());
        setFillColor(pointPainter.getFillColor());
        setLineWidth(pointPainter.getLineWidth());
        setPointRadius(pointPainter.getPointRadius());
        setFillOpacity(pointPainter.getFillOpacity());
        setLabelStyle(pointPainter.getLabelStyle());
        setLineStyle(pointPainter.getLineStyle());
        setDelegating(true);
    }

    @Override
    public boolean isMuted() {
        return pointPainter.isMuted();
    }

    @Override
    public boolean isEditable() {
        return pointPainter.isEditable();
    }

    @Override
    public boolean isHighlighted() {
        // A cancelled point painter also counts as highlighted.
        return super.isHighlighted() || pointPainter.isCancelled();
    }

    @Override
    public void onScroll(final double x, final double y, final int velocity, final int repeatCount) {
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void paintNote(final Note note, final NoteRegion region, final ContentSpan noteInset,
            final ClipObject clip, final double x, final double y, final double leftInset,
            final double top, final double bottom, final double width, final int divisor, final boolean enabled,
            final boolean releaseShape, final boolean inside, final boolean gradDown, final boolean hovered,
            final boolean unused) {

    }

    @Override
    public void paintEvents(final LaneContext event, final EventLaneView laneView, final TrackView trackView,
            final ClipObject clip,
            final double x, final double width, final double leftInset,
            final double top, final double bottom, final double baseline, final int divisor, final boolean enabled,
            final boolean releaseShape, final boolean inside, final boolean gradDown, final boolean hovered,
            final boolean unused) {

        // Nothing is painted without a source, or for an inactive lane when the point painter
        // wants the active lane only, or when the marker data or its times are missing.
        if (event.getSource() == null) {
            return;
        }
        if (pointPainter.isActiveLaneOnly() && !laneView.isActive()) {
            return;
        }
        final MarkerData markerData = (MarkerData) event.getSource().getModel().getData();
        if (markerData == null) {
            return;
        }
        final MarkerTimes times = markerData.getTimes();
        if (times == null) {
            return;
        }
        final TimeMapping timeMapping = event.getTimeMapping();
        final boolean automatable = trackView.getAutomation() != null;
        // Tracks with automation map positions from the document alone; other tracks also need the
        // track view.
        final PositionMapper pixelMapper =
                automatable ? new AutomationPositionMapper(document) : new TrackPositionMapper(document, trackView);
        final TimelineState timelineState = trackView.getTimelineState();
        final double rightX = x + width;
        final double leftX = x - leftInset;
        // Without a lane view the zone starts at 0, so the origin edges are just leftInset and
        // leftInset plus width.
        final double leftZoneX = laneView != null ? laneView.getOffset() : 0.0;
        final double originLeftX = leftZoneX + leftInset;
        final double originRightX = originLeftX + width;
        // snap the left edge to the grid for automation that can't be edited
        final double originLeft = automatable && !isEditable()
                ? GridSnap.snap(trackView.getGrid(), trackView.getLaneGrid(), timelineState.getStart(),
                        timelineState.getLaneStart(), timelineState.getLaneEnd(), divisor, leftX)
                : leftX;
        // Shift the grid snap applied to the left edge, zero when no snap happens; it is added to
        // both edges before they are mapped to values.
        final double snapOffset = originLeft - leftX;

        pointPainter.beginPaint(x, rightX, event);
        final boolean reversed = event.isReversed();
        final TimeUnits units = event.getUnits();
        final double y1 = pixelMapper.toValue(originLeft, x + snapOffset);
        final double y2 = pixelMapper.toValue(originLeft, rightX + snapOffset);
        double v1;
        // Raw units read the window from the pixel mapper around the baseline, mirrored when
        // reversed; other units convert the origin edges through the time mapping.
        if (units == TimeUnits.RAW) {
            v1 = reversed ? baseline - y1 : y1 + baseline;
        } else {
            v1 = timeMapping.toTime(originLeftX);
        }
        double v2;
        if (units == TimeUnits.RAW) {
            v2 = reversed ? baseline - y2 : y2 + baseline;
        } else {
            v2 = timeMapping.toTime(originRightX);
        }
        // swapped so the window runs upward, even when v1 maps above v2.
        if (v1 > v2) {
            final double t = v1;
            v1 = v2;
            v2 = t;
        }
        // Boxing lets Arrays.binarySearch run on the times, which must be sorted ascending for the
        // search to hold.
        final Double[] array = ArrayUtils.toObject(times.getValues());
        int idx = Arrays.binarySearch(array, v1);
        int idx2 = Arrays.binarySearch(array, v2);
        // When not found, idx becomes the insertion point (the first value at or above v1) and
        // idx2 the insertion point minus one (the last value below v2); values 1, 3, 5 with window
        // 2..4 give idx 1 and idx2 1, painting only 3.
        if (idx < 0) {
            idx = -idx - 1;
        }
        if (idx2 < 0) {
            idx2 = -idx2 - 2;
            idx2 = Math.max(0, idx2);
        }
        // the loop paints nothing for an empty window (idx above idx2) or an empty array (idx2 = -1).
        idx2 = Math.min(idx2, array.length - 1);
        for (int i = idx; i <= idx2; i++) {
            // Cancellation stops the loop, but endPaint still runs below.
            if (pointPainter.isCancelled()) {
                markIncomplete();
                break;
            }
            final double value = array[i];
            double px = 0.0D;
            if (units == TimeUnits.RAW) {
                // Raw values map back to pixels relative to the snapped origin; time values map
                // through the time mapping and are made relative to the zone start.
                px = (reversed ? pixelMapper.toPosition(originLeft, baseline - value) :
                        pixelMapper.toPosition(originLeft, value - baseline));
            } else {
                final double position = timeMapping.toPosition(value);
                px = position - leftZoneX;
            }
            // points left of the origin are skipped; px is offset by leftX, the top and bottom
            // limits are vertical and stay as given.
            if (px >= 0) {
                pointPainter.paintPoint(px + leftX, value, event, laneView, trackView, top, bottom,
                        divisor, gradDown, enabled);
            }
        }
        pointPainter.endPaint(x, rightX, event);
    }

}
