package com.drarovan.flt.widget.core.timeline;

import java.awt.Color;
import java.util.function.Predicate;
import unnamed.Canvas;
import unnamed.EventPainter;
import unnamed.EventPainterBase;
import unnamed.LaneModel;
import unnamed.MarkerCanvas;
import unnamed.MarkerOverlay;
import unnamed.PaintOption;
import unnamed.PaintStyle;
import unnamed.SegmentCanvas;
import unnamed.TimeRange;

/**
 * TimelineDrawing under the names the lane painters call it by.
 */
public final class TimelinePainter {
    private TimelinePainter() {
    }

    /** The curve of the lane in its colour. */
    public static void paintLaneSegment(LaneModel lane, SegmentCanvas canvas, double start, double end, boolean highlighted, boolean preview, Object laneId, Object valueRange, Color color) {
        TimelineDrawing.curve((Canvas) canvas, lane.getAutomationTarget().getLane(), start, end, color, true);
    }

    /** The part of the range between start and end, on the style's canvas. */
    public static void paintRange(TimeRange range, EventPainter painter, double start, double end, Object laneId, Color color, PaintOption fill, PaintOption line, PaintOption label, PaintStyle style, boolean body, boolean edges) {
        TimelineDrawing.range((Canvas) style, Math.max(start, range.getStart()), Math.min(end, range.getStart() + range.getLength()), color);
    }

    public static void paintMarkers(MarkerOverlay markers, MarkerCanvas canvas, double start, double end, Object laneId, Object valueRange) {
        TimelineDrawing.markers((Canvas) canvas, markers.getTimes().getValues(), start, end);
    }

    /** The notes of the lane from start to end, moved later by the offset. */
    public static void paintClipSegment(LaneModel lane, SegmentCanvas canvas, double start, double end, boolean highlighted, boolean preview, Color fill, Predicate<Object> filter, boolean body, double offset) {
        TimelineDrawing.draw(lane, (Canvas) canvas, start, end, null, filter, body, offset);
    }

    /** A gap of a clip's range, moved later by the offset, on the style's canvas. */
    public static void paintGap(TimeRange range, EventPainter painter, double start, double end, Color fill, boolean highlighted, PaintOption a, PaintOption b, PaintOption c, PaintOption d, boolean body, boolean edges, double offset) {
        TimelineDrawing.drawGap(((EventPainterBase) painter).getCanvas(), start + offset, end + offset);
    }

    /** The part of the range between start and end, moved later by the offset, in the colour. */
    public static void paintOffsetRange(TimeRange range, EventPainter painter, double start, double end, Color lane, Color color, PaintOption fill, PaintOption line, PaintOption label, PaintStyle style, boolean body, boolean edges, double offset) {
        TimelineDrawing.range((Canvas) style, Math.max(start, range.getStart()) + offset, Math.min(end, range.getStart() + range.getLength()) + offset, color);
    }
}
