package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.DocumentObject;
import java.awt.Color;

/**
 * A view of a clip in a track's lane: the clip's place in the lane's time, its layout, and how
 * its times and points map. While its lane controller is active, subclasses may map through the
 * edited object instead.
 */
public abstract class TrackLaneView {
    private final LaneMapper mapper;
    private final LaneDataSource dataSource;
    private LaneController controller;
    private boolean collapsed;

    protected TrackLaneView(LaneMapper mapper, LaneDataSource dataSource) {
        this.mapper = mapper;
        this.dataSource = dataSource;
    }

    /** Paints the clip as its selection. */
    public void paint(Canvas canvas, EventPainter painter, double start, double end) {
        drawSelection(painter, start, end, canvas, canvas, false, false);
    }

    public abstract void drawSelection(EventPainter painter, double start, double end, DrawContext canvas, PaintStyle style, boolean target, boolean bodyOnly);

    public abstract ColorScheme getColorScheme();

    public abstract Interval getContentBounds();

    /** Where the clip lies in the lane's view. */
    public Interval getBounds(boolean target, boolean bodyOnly) {
        final TimelineClip clip = getTimelineClip();
        final double offset = mapper.getOffset(this);
        return new Interval(clip.getStart() + offset, clip.getEnd() + offset);
    }

    public TimelineClip getTimelineClip() {
        return dataSource.getTimelineClip();
    }

    /** The view edits its clip. */
    public Object getTarget() {
        return getTimelineClip();
    }

    /** Clips of the arranger can always be edited. */
    public boolean isReadOnly() {
        return false;
    }

    public DocumentObject getDocumentObject() {
        return dataSource.getDocumentObject();
    }

    /** The part of start to end inside the bounds, or null when none is. */
    public Interval clampToBounds(double start, double end, Interval bounds, boolean bodyOnly) {
        return bounds.intersect(start, end);
    }

    public ClipColorScheme getLaneStyle() {
        return ClipColorScheme.getInstance();
    }

    public Color getColor() {
        return getLaneStyle().getColor().brighter();
    }

    /** A view laid out lower than a line of text is collapsed. */
    public void onLayout(LayoutInfo layoutInfo) {
        collapsed = layoutInfo.height() < 12;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setLaneController(LaneController controller) {
        this.controller = controller;
    }

    public LaneController getLaneController() {
        return controller;
    }

    public double getTimeAt(long ticks) {
        return getBounds(false, false).getStart() + ticks / (double) GridSettings.PPQ;
    }

    public double getStartTime() {
        return getBounds(false, false).getStart();
    }

    public double getEndTime() {
        return getBounds(false, false).getEnd();
    }

    public MappedPoint toScreenPoint(TimelinePoint point) {
        return new MappedPoint(point.time() + mapper.getOffset(this), point.value());
    }

    public MappedPoint toLocalPoint(TimelinePoint point) {
        return new MappedPoint(point.time() - mapper.getOffset(this), point.value());
    }
}
