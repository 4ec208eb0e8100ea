package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.AutomationTarget;
import com.drarovan.flt.document.core.iface.DocumentObject;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Paints a track's lane of notes in a row, its segments and the gaps between them, and writes the
 * points a pen puts there into the lane's content, in the content's own time.
 */
public abstract class TrackLanePainter {
    private final ContentSpan contentSpan;
    private final PainterConfig config;
    private LaneController controller;

    /** The painter of a lane's content (a lane model), placed in a row by the config. */
    protected TrackLanePainter(FontStyle fontStyle, ContentSpan contentSpan, PainterConfig config) {
        this.contentSpan = contentSpan;
        this.config = config;
    }

    /** Paints the lane's segment and the gaps left in the row. */
    public void paint(Canvas canvas, double start, double end) {
        drawSegment(canvas, (LaneModel) contentSpan, canvas, start, end, canvas, true);
        addGapSegments(canvas, start, end, false, new ArrayList<>(List.of(getContentBounds())));
    }

    public abstract void drawSegment(SegmentCanvas canvas, LaneModel lane, ViewRange range, double start, double end, DrawContext context, boolean target);

    public abstract void addGapSegments(GapCanvas canvas, double start, double end, boolean target, List regions);

    public abstract void drawGapSegments(EventPainter painter, ClipObject clip, double start, double end, boolean target, List regions);

    public abstract void pushPointValue(double position, double value, double curveAmount, CurveType curve, AutomationTarget target);

    public abstract void pushPointCurve(double position, double value, double curveAmount, CurveType curve, AutomationTarget target);

    public abstract void pushPointArray(double[] positions, double[] values, double[] curveAmounts, CurveType curve, AutomationTarget target);

    public abstract void pushCurveArray(double[] positions, double[] values, double[] curveAmounts, CurveType curve, AutomationTarget target);

    public abstract EditorSpec createEditor();

    public abstract ColorScheme getColorScheme();

    public ContentSpan getContentSpan() {
        return contentSpan;
    }

    /** The lane the painter edits: its content. */
    public Object getTarget() {
        return contentSpan;
    }

    public Interval getContentBounds() {
        return new Interval(contentSpan.getStart(), contentSpan.getEnd());
    }

    /** Where the content lies in the row: moved by the row's offset. */
    public Interval getClipBounds(boolean target) {
        final double offset = config.getOffsetOf(this);
        return new Interval(contentSpan.getStart() + offset, contentSpan.getEnd() + offset);
    }

    /** The part of start to end inside the bounds, or null when none is. */
    public Interval limitToBounds(double start, double end, Interval bounds) {
        return bounds.intersect(start, end);
    }

    public Color getFillColor() {
        return ((ClipColorScheme) getColorScheme()).getColor();
    }

    public PainterConfig getConfig() {
        return config;
    }

    /** The track the lane belongs to. */
    public DocumentObject getDocument() {
        return ((LaneModel) contentSpan).getAutomationTarget().getLane().getParentTrack();
    }

    public void setController(LaneController controller) {
        this.controller = controller;
    }

    public LaneController getController() {
        return controller;
    }

    public double getTimeAt(long ticks) {
        return getClipBounds(false).getStart() + ticks / (double) GridSettings.PPQ;
    }

    public double getStartTime() {
        return getClipBounds(false).getStart();
    }

    public double getEndTime() {
        return getClipBounds(false).getEnd();
    }

    public MappedPoint toScreenPoint(TimelinePoint point) {
        return new MappedPoint(point.time() + config.getOffsetOf(this), point.value());
    }

    public MappedPoint toLocalPoint(TimelinePoint point) {
        return new MappedPoint(point.time() - config.getOffsetOf(this), point.value());
    }
}
