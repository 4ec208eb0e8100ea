/*
 * Paints an arranger track lane and turns edits on it into automation point inserts. The drawing
 * methods compute a content offset, which is the clip bounds' start minus the content span's
 * start. They clip the requested range and paint it shifted back into content coordinates. The two
 * gap methods fill each stretch of a range that the caller's sorted region list leaves uncovered,
 * and add each filled stretch to that list. Time and point conversions defer to the document's
 * converter or to the point itself while the lane controller is active, and to the superclass
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.drarovan.flt.widget.core.timeline.TimelinePainter;

public class ArrangerPainter extends TrackLanePainter {

    public ArrangerPainter(final FontStyle fontStyle, final ContentSpan dimension,
            final PainterConfig dataSource) {
        super(fontStyle, dimension, dataSource);
    }

    /**
     * Supplies the shared track color scheme; createEditor and getColorScheme both return it, so
     * one instance serves as both editor spec and color scheme.
     */
    public TrackColorScheme createStyle() {
        return TrackColorScheme.getInstance();
    }

    /**
     * Spans the content span's start to end, the reference every content offset below is measured
     * from.
     */
    @Override
    public com.drarovan.base.geom.Interval getContentBounds() {
        final ContentSpan span = getContentSpan();
        return new com.drarovan.base.geom.Interval(span.getStart(), span.getEnd());
    }

    @Override
    public void drawSegment(final SegmentCanvas cursor, final LaneModel lane, final ViewRange xRange,
            final double start, final double end, final DrawContext canvas, final boolean target) {
        // Only a lane target with no group gets a segment; a null target or a grouped one leaves
        // the canvas untouched.
        final LaneTarget laneTarget = (LaneTarget) getTarget();
        if (laneTarget == null || laneTarget.getGroup() != null) {
            return;
        }

        final com.drarovan.base.geom.Interval trackBounds = getContentBounds();
        assert DebugCheck.verify(trackBounds != null);

        if (trackBounds != null) {
            final com.drarovan.base.geom.Interval clipBounds = getClipBounds(target);
            // Example: clip bounds starting at 10 over a content span starting at 4 give an offset
            // of 6.
            final double contentOffset = clipBounds.getStart() - trackBounds.getStart();
            // Clipped to the clip bounds in the same coordinates as start and end; a null result
            // means the range lies wholly outside them and nothing is painted.
            final com.drarovan.base.geom.Interval bounds = limitToBounds(
                    start, end, clipBounds);

            if (bounds != null) {
                // Subtracting the offset maps the clipped range back into content coordinates;
                // with offset 6, a clipped 12..18 is painted as 6..12.
                TimelinePainter.paintClipSegment(lane, cursor,
                        bounds.getStart() - contentOffset, bounds.getEnd() - contentOffset, true,
                        true, getFillColor(), (item) -> true, true, contentOffset);
            }
        }
    }

    /**
     * Precondition: regions is sorted by start, because the loop stops at the first region past
     * the area and insertions use binary search; the list is changed in place.
     */
    @Override
    public void addGapSegments(final GapCanvas cursor, final double start, final double end,
            final boolean target, final List regions) {
        final com.drarovan.base.geom.Interval trackBounds = getContentBounds();
        assert DebugCheck.verify(trackBounds != null);
        if (trackBounds == null) {
            return;
        }
        final com.drarovan.base.geom.Interval clipBounds = getClipBounds(target);
        final double contentOffset = clipBounds.getStart() - trackBounds.getStart();
        // A target segment is limited to the content span, and any other segment only by the full
        // searchable position range; start and end are not shifted by the offset here, which the
        // gap painter receives instead.
        final com.drarovan.base.geom.Interval areaBounds = limitToBounds(
                start, end, target ? trackBounds
                        : new com.drarovan.base.geom.Interval(EventSearch.MIN_POSITION, EventSearch.MAX_POSITION));
        if (areaBounds != null) {
            final GapPainter gapPainter = new GapPainter(
                    getConfig(), contentOffset);
            // paint every stretch of the area that no region covers yet and record it in the sorted region list
            final Comparator comparator = Comparator.comparingDouble(com.drarovan.base.geom.Interval::getStart);
            double pos = areaBounds.getStart();

            // Iterates over a copy because regions grows inside the loop, and adding to a standard
            // list while iterating it fails with ConcurrentModificationException.
            for (final com.drarovan.base.geom.Interval gapRegion : new ArrayList<com.drarovan.base.geom.Interval>(regions)) {
                // Regions ending at or before the area start cover none of it.
                if (gapRegion.getEnd() <= areaBounds.getStart()) {
                    continue;
                }
                if (gapRegion.getStart() >= areaBounds.getEnd()) {
                    break;
                }
                // Worked example: area 0..10 with regions 2..4 and 6..8 paints 0..2 and 4..6 here
                // and 8..10 after the loop, leaving five regions in start order.
                if (gapRegion.getStart() > pos) {
                    gapPainter.paint(cursor, pos, gapRegion.getStart());
                    // find insertion position in the sorted list
                    final com.drarovan.base.geom.Interval createdRegion = new com.drarovan.base.geom.Interval(pos, gapRegion.getStart());
                    // binarySearch returns minus the insertion point minus one when no start
                    // matches, so -1 becomes index 0; an exact start match inserts before the
                    // region holding that start.
                    int posInList = Collections.binarySearch(regions, createdRegion, comparator);
                    if (posInList < 0) {
                        posInList = -posInList - 1;
                    }

                    regions.add(posInList, createdRegion);
                }
                // Capping pos at the area end means the tail check below finds no remainder once a
                // region reaches past the area.
                pos = Math.min(gapRegion.getEnd(), areaBounds.getEnd());
            }
            // Fills the tail after the last overlapping region, or the whole area when no region
            // overlaps it.
            if (areaBounds.getEnd() > pos) {
                gapPainter.paint(cursor, pos, areaBounds.getEnd());
                final com.drarovan.base.geom.Interval createdRegion = new com.drarovan.base.geom.Interval(pos, areaBounds.getEnd());
                int posInList = Collections.binarySearch(regions, createdRegion, comparator);
                if (posInList < 0) {
                    posInList = -posInList - 1;
                }

                regions.add(posInList, createdRegion);
            }
        }
    }

    /**
     * Same fill-and-record walk as addGapSegments, except that start and end first move into
     * content coordinates by subtracting the offset, and each stretch is painted through the clip
     * lane's time range with the offset passed along.
     */
    @Override
    public void drawGapSegments(final EventPainter painter, final ClipObject clip,
            final double start, final double end, final boolean target, final List regions) {
        final com.drarovan.base.geom.Interval trackBounds = getContentBounds();
        assert DebugCheck.verify(trackBounds != null);
        if (trackBounds == null) {
            return;
        }
        final TimeRange xRange = clip.getLane().getTimeRange();
        final com.drarovan.base.geom.Interval clipBounds = getClipBounds(target);
        final double contentOffset = clipBounds.getStart() - trackBounds.getStart();

        final com.drarovan.base.geom.Interval areaBounds = limitToBounds(
                start - contentOffset, end - contentOffset,
                target ? trackBounds
                        : new com.drarovan.base.geom.Interval(EventSearch.MIN_POSITION, EventSearch.MAX_POSITION));

        if (areaBounds != null) {
            // paint every stretch of the area that no region covers yet and record it in the sorted region list
            final Comparator comparator = Comparator.comparingDouble(com.drarovan.base.geom.Interval::getStart);
            double pos = areaBounds.getStart();

            for (final com.drarovan.base.geom.Interval gapRegion : new ArrayList<com.drarovan.base.geom.Interval>(regions)) {
                if (gapRegion.getEnd() <= areaBounds.getStart()) {
                    continue;
                }
                if (gapRegion.getStart() >= areaBounds.getEnd()) {
                    break;
                }
                if (gapRegion.getStart() > pos) {
                    TimelinePainter.paintGap(xRange, painter, pos, gapRegion.getStart(),
                            getFillColor(), false, PaintOption.none(),
                            PaintOption.none(), PaintOption.none(), PaintOption.none(), true, true, contentOffset);

                    final com.drarovan.base.geom.Interval createdRegion = new com.drarovan.base.geom.Interval(pos, gapRegion.getStart());
                    int posInList = Collections.binarySearch(regions, createdRegion, comparator);
                    if (posInList < 0) {
                        posInList = -posInList - 1;
                    }

                    regions.add(posInList, createdRegion);
                }
                pos = Math.min(gapRegion.getEnd(), areaBounds.getEnd());
            }
            if (areaBounds.getEnd() > pos) {
                TimelinePainter.paintGap(xRange, painter, pos, areaBounds.getEnd(),
                        getFillColor(), false, PaintOption.none(),
                        PaintOption.none(), PaintOption.none(), PaintOption.none(), true, true, contentOffset);
                final com.drarovan.base.geom.Interval createdRegion = new com.drarovan.base.geom.Interval(pos, areaBounds.getEnd());
                int posInList = Collections.binarySearch(regions, createdRegion, comparator);
                if (posInList < 0) {
                    posInList = -posInList - 1;
                }

                regions.add(posInList, createdRegion);
            }
        }
    }

    /**
     * Maps the position into the clip content by removing this painter's offset from the config
     * and locating the result in the content span, then inserts that single point tagged with this
     * lane's id.
     */
    @Override
    public void pushPointValue(final double position, final double value, final double curveAmount,
            final CurveType curve, final com.drarovan.flt.document.core.iface.AutomationTarget targetParam) {
        final double localTime = EventSearch.locate(position - getConfig().getOffsetOf(this), getContentSpan(), 0);
        getDocument().getPointEditor().insertPoints(targetParam, new double[]{localTime},
                new double[]{value}, curve,
                new double[]{curveAmount}, false, null, 0,
                getConfig().getLaneId());
    }

    /**
     * Same mapping as pushPointValue, but the point goes through insertCurvePoints.
     */
    @Override
    public void pushPointCurve(final double position, final double value, final double curveAmount,
            final CurveType curve, final com.drarovan.flt.document.core.iface.AutomationTarget targetParam) {
        final double localTime = EventSearch.locate(position - getConfig().getOffsetOf(this), getContentSpan(), 0);
        getDocument().getPointEditor().insertCurvePoints(targetParam, new double[]{localTime},
                new double[]{value}, curve,
                new double[]{curveAmount}, false, null, 0,
                getConfig().getLaneId());
    }

    @Override
    public void pushPointArray(final double[] positions, final double[] values, final double[] curveAmounts,
            final CurveType curve, final com.drarovan.flt.document.core.iface.AutomationTarget targetParam) {
        // shift all positions by the offset the first one gets when mapped into the clip
        final double offset = getConfig().getOffsetOf(this);
        // positions must hold at least one entry; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        final double firstPosition = positions[0];
        // Example: offset 4 and first position 10, located at 6, give correction 4, so positions
        // 10 and 12 are inserted at 6 and 8 with their spacing kept.
        final double correction = (firstPosition - EventSearch.locate(firstPosition - offset, getContentSpan(), 0));
        getDocument().getPointEditor().insertPoints(targetParam,
                DoubleArrays.map(positions, val -> val - correction), values, curve,
                curveAmounts, false, null, 0, getConfig().getLaneId());
    }

    /**
     * Same single correction as pushPointArray, inserted as curve points; positions must again be
     * non-empty.
     */
    @Override
    public void pushCurveArray(final double[] positions, final double[] values, final double[] curveAmounts,
            final CurveType curve, final com.drarovan.flt.document.core.iface.AutomationTarget targetParam) {
        // shift all positions by the offset the first one gets when mapped into the clip
        final double offset = getConfig().getOffsetOf(this);
        final double firstPosition = positions[0];
        final double correction = (firstPosition - EventSearch.locate(firstPosition - offset, getContentSpan(), 0));
        getDocument().getPointEditor().insertCurvePoints(targetParam,
                DoubleArrays.map(positions, (val) -> val - correction), values, curve, curveAmounts,
                false, null, 0, getConfig().getLaneId());
    }

    /**
     * While an active controller drives the lane, ticks convert through the document's time
     * converter; with no controller, or an inactive one, the superclass mapping applies.
     */
    @Override
    public double getTimeAt(final long time) {
        final LaneController ctrl = getController();
        if (ctrl != null && ctrl.isActive()) {
            return getDocument()
                    .getTimeConverter().toTime(time);
        }
        return super.getTimeAt(time);
    }

    /**
     * Same controller switch as getTimeAt, applied to the start time and, below, the end time.
     */
    @Override
    public double getStartTime() {
        final LaneController ctrl = getController();
        if (ctrl != null && ctrl.isActive()) {
            return getDocument()
                    .getTimeConverter().getStartTime();
        }
        return super.getStartTime();
    }

    @Override
    public double getEndTime() {
        final LaneController ctrl = getController();
        if (ctrl != null && ctrl.isActive()) {
            return getDocument()
                    .getTimeConverter().getEndTime();
        }
        return super.getEndTime();
    }

    /**
     * Under an active controller the point converts itself; otherwise the superclass maps it.
     */
    @Override
    public MappedPoint toScreenPoint(final TimelinePoint localPoint) {
        final LaneController ctrl = getController();
        if (ctrl != null && ctrl.isActive()) {
            return localPoint.toScreen();
        }
        return super.toScreenPoint(localPoint);
    }

    @Override
    public MappedPoint toLocalPoint(final TimelinePoint screenPoint) {
        final LaneController ctrl = getController();
        if (ctrl != null && ctrl.isActive()) {
            return screenPoint.toLocal();
        }
        return super.toLocalPoint(screenPoint);
    }

    @Override
    public EditorSpec createEditor() {
        return createStyle();
    }

    @Override
    public ColorScheme getColorScheme() {
        return createStyle();
    }

}
