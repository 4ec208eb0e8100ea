/*
 * Shows a timeline clip as a track lane, draws its selection offset into the clip's content, and
 * tracks which clip is active. After each layout it schedules updateActiveClip at the very end of
 * the current event. That method either stores the clip in activeClip and its owner's id in
 * pendingClip, or clears both. Time and point conversions switch between the document object's
 * converter and the superclass depending on whether the lane controller is active.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.TimelinePainter;

public class ClipLaneView extends TrackLaneView {

    /**
     * Clip with content, set by updateActiveClip; null while the lane is collapsed or has no clip
     * or content.
     */
    private ClipHandle activeClip;

    /**
     * Holds the active clip owner's id or null, and starts at 0.0 until the first update runs.
     */
    private final SettableValue pendingClip = new SettableValue(0.0);

    public ClipLaneView(LaneMapper mapper, LaneDataSource dataSource) {
        super(mapper, dataSource);
    }

    @Override
    public ColorScheme getColorScheme() {
        return ClipColorScheme.getInstance();
    }

    @Override
    public com.drarovan.base.geom.Interval getBounds(boolean target, boolean bodyOnly) {
        // Target bounds are the clip's own start and end rather than the superclass's lane bounds.
        if (target) {
            return getContentBounds();
        }
        return super.getBounds(target, bodyOnly);
    }

    @Override
    public com.drarovan.base.geom.Interval getContentBounds() {
        final TimelineClip t = getTimelineClip();
        return new com.drarovan.base.geom.Interval(t.getStart(), t.getEnd());
    }

    @Override
    public void drawSelection(EventPainter painter, double start, double end,
            DrawContext canvas, PaintStyle style, boolean target, boolean bodyOnly) {
        // Paints only when a target exists and the painter is muted or this view is editable; a
        // read-only view with an unmuted painter draws nothing.
        if (getTarget() == null || !(painter.isMuted() || !isReadOnly())) {
            return;
        }

        final com.drarovan.flt.document.core.iface.DocumentObject clipData = getDocumentObject();

        if (clipData.isDeleted()) {
            return;
        }
        final ClipObject clip = (ClipObject) clipData;
        final com.drarovan.base.geom.Interval trackBounds = getContentBounds();
        assert DebugCheck.verify(trackBounds != null);
        if (trackBounds != null) {
            final com.drarovan.base.geom.Interval clipBounds = getBounds(target, bodyOnly);
            // Subtracting this offset below puts start and end into content coordinates before
            // they are clamped to the content bounds, and the painter gets the offset back.
            final double contentOffset = clipBounds.getStart() - trackBounds.getStart();
            final com.drarovan.base.geom.Interval bounds = clampToBounds(
                    start - contentOffset, end - contentOffset, trackBounds, bodyOnly);
            if (bounds != null) {
                TimelinePainter.paintOffsetRange(clip.getLane().getTimeRange(), painter, bounds.getStart(),
                        bounds.getEnd(), getLaneStyle().getColor(), getColor(),
                        PaintOption.none(), PaintOption.none(), PaintOption.none(), style, true, true,
                        contentOffset);
            }
        }
    }

    @Override
    public void onLayout(final LayoutInfo layoutInfo) {
        super.onLayout(layoutInfo);
        // Deferred instead of called here, so it runs after everything else in the current event
        // handling.
        Application.getInstance().runAtTheVeryEndOfCurrentEvent(this::updateActiveClip);
    }

    @Override
    public double getTimeAt(final long ticks) {
        final LaneController ctrl = getLaneController();
        if (ctrl != null && ctrl.isActive()) {
            return getDocumentObject().getTimeConverter().
                    toTime(ticks);
        }
        return super.getTimeAt(ticks);
    }

    @Override
    public double getStartTime() {
        final LaneController ctrl = getLaneController();
        if (ctrl != null && ctrl.isActive()) {
            return getDocumentObject().getTimeConverter().getStartTime();
        }
        return super.getStartTime();
    }

    @Override
    public double getEndTime() {
        final LaneController ctrl = getLaneController();
        if (ctrl != null && ctrl.isActive()) {
            return getDocumentObject().getTimeConverter().getEndTime();
        }
        return super.getEndTime();
    }

    @Override
    public MappedPoint toScreenPoint(final TimelinePoint localPoint) {
        final LaneController ctrl = getLaneController();
        if (ctrl != null && ctrl.isActive()) {
            return localPoint.toScreen();
        }
        return super.toScreenPoint(localPoint);
    }

    @Override
    public MappedPoint toLocalPoint(final TimelinePoint screenPoint) {
        final LaneController ctrl = getLaneController();
        if (ctrl != null && ctrl.isActive()) {
            return screenPoint.toLocal();
        }
        return super.toLocalPoint(screenPoint);
    }

    /**
     * Collapsing the lane clears the active clip just as a missing clip or missing content does.
     */
    private void updateActiveClip() {
        final TimelineClip clip = getTimelineClip();
        if (clip == null || clip.getContent() == null || isCollapsed()) {
            this.activeClip = null;
            pendingClip.set(null);
        } else {
            this.activeClip = clip;
            pendingClip.set(getTimelineClip().getOwner().getId());
        }
    }
}
