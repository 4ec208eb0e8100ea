package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.master.MasterDocument;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.function.Predicate;
import unnamed.AutomationLane;
import unnamed.Canvas;
import unnamed.DrawContext;
import unnamed.Event;
import unnamed.EventTimeline;
import unnamed.Segment;
import unnamed.TimelineClip;
import unnamed.Highlight;
import unnamed.Options;
import unnamed.Palette;
import unnamed.TimelineModel;
import unnamed.TrackView;

/**
 * Draws the lanes of the timeline onto their canvases, between two times: an automation lane's
 * curve and points, notes, clip bodies and highlighted ranges; selected points and notes in the
 * selection's colour. Every drawing of the timeline ends here; TimelinePainter reaches the same
 * code under its own names.
 */
public final class TimelineDrawing {
    /** Drawing flag: the area under a curve is filled. */
    public static final int FILLED = 1;

    static final Color CURVE = new Color(0xF0A030);
    static final Color POINT = new Color(0xFFE0B0);
    static final Color SELECTION = new Color(0x4080FF);
    static final Color NOTE = new Color(0x60C0A0);

    private TimelineDrawing() {
    }

    /** A lane's curve from start to end (the target is an automation lane). */
    public static void draw(Object drawState, Canvas canvas, double start, double end, Object target, int flags, boolean highlighted) {
        curve(canvas, (AutomationLane) target, start, end, highlighted ? CURVE.brighter() : CURVE, (flags & FILLED) != 0);
    }

    /** The points of the lane from start to end, moved by the offset. */
    public static void drawForeground(TrackView view, Canvas canvas, double start, double end, Object target, int flags, Options options, double offset) {
        points(canvas, (AutomationLane) target, start, end, offset);
    }

    /** The timeline's selected time, where it lies between start and end. */
    public static void draw(TimelineModel model, Highlight highlight, double start, double end, Object target, int flags) {
        if (model.getData() instanceof com.drarovan.base.geom.Interval selected) {
            range((Canvas) highlight, Math.max(start, selected.getStart()), Math.min(end, selected.getEnd()), SELECTION);
        }
    }

    /** A clip's content: its body, and its points when it is an automation lane. */
    public static void draw(Object renderData, DrawContext context, double start, double end, Object target, Options options, Object fill, Object line, Palette palette, boolean body) {
        draw(renderData, context, start, end, target, options, fill, line, palette, body, 0.0);
    }

    /** A clip's content, its times moved later by the offset. */
    public static void draw(Object renderData, DrawContext context, double start, double end, Object target, Object options, Object fill, Object line, Palette palette, boolean body, double offset) {
        final Canvas canvas = (Canvas) context;
        if (body) {
            range(canvas, start + offset, end + offset, NOTE);
        }
        notes(canvas, renderData, start, end, offset);
    }

    /** The notes of a lane or clip from start to end, moved later by the offset. */
    public static void draw(Object lane, Canvas canvas, double start, double end, Object channel, Predicate<Object> filter, boolean body, double offset) {
        notes(canvas, lane, start, end, offset);
    }

    /** The outline of a clip's content from start to end, moved later by the offset. */
    public static void draw(Object renderData, DrawContext context, double start, double end, Object channel, boolean highlighted, Object fill, Object line, Object style, boolean body, double offset) {
        final Canvas canvas = (Canvas) context;
        canvas.getGraphics().setColor(NOTE);
        canvas.getGraphics().draw(new Rectangle2D.Double(canvas.x(start + offset), canvas.getTop(), canvas.x(end + offset) - canvas.x(start + offset), canvas.getHeight()));
    }

    /** A stretch of a row no clip covers yet. */
    public static void drawGap(Canvas canvas, double start, double end) {
        range(canvas, start, end, Color.GRAY);
    }

    static void curve(Canvas canvas, AutomationLane lane, double start, double end, Color color, boolean filled) {
        final Graphics2D g = canvas.getGraphics();
        final double x0 = Math.max(0.0, canvas.x(start));
        final double x1 = Math.min(g.getClipBounds() == null ? canvas.x(end) : g.getClipBounds().getMaxX(), canvas.x(end));
        if (x1 <= x0) {
            return;
        }
        final Path2D path = new Path2D.Double();
        final double timePerPixel = (end - start) / Math.max(1.0, canvas.x(end) - canvas.x(start));
        for (double x = x0; x <= x1; x += 1.0) {
            final double value = lane.getValueAt(start + (x - canvas.x(start)) * timePerPixel, false, lane.getClipContext());
            if (x == x0) {
                path.moveTo(x, canvas.y(value));
            } else {
                path.lineTo(x, canvas.y(value));
            }
        }
        if (filled) {
            final Path2D area = new Path2D.Double(path);
            area.lineTo(path.getCurrentPoint().getX(), canvas.y(0.0));
            area.lineTo(x0, canvas.y(0.0));
            area.closePath();
            g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 48));
            g.fill(area);
        }
        g.setColor(color);
        g.setStroke(new BasicStroke(1.5f));
        g.draw(path);
    }

    static void points(Canvas canvas, AutomationLane lane, double start, double end, double offset) {
        final Graphics2D g = canvas.getGraphics();
        for (Event event : lane.getEvents()) {
            final double time = event.getTime() + offset;
            if (time >= start && time <= end) {
                g.setColor(colorOf(event, POINT));
                g.fill(new Ellipse2D.Double(canvas.x(time) - 3.0, canvas.y(event.getValue()) - 3.0, 6.0, 6.0));
            }
        }
    }

    static void range(Canvas canvas, double start, double end, Color color) {
        if (end <= start) {
            return;
        }
        final Graphics2D g = canvas.getGraphics();
        g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 64));
        g.fill(new Rectangle2D.Double(canvas.x(start), canvas.getTop(), canvas.x(end) - canvas.x(start), canvas.getHeight()));
    }

    /**
     * Notes as bars from their time to their end, at the height of their value: the events of a
     * lane, or of a clip's content, whose times start at the clip's start.
     */
    static void notes(Canvas canvas, Object content, double start, double end, double offset) {
        final Graphics2D g = canvas.getGraphics();
        final double shift = offset + (content instanceof TimelineClip clip ? clip.getStart() : 0.0);
        final java.util.List<Event> events = content instanceof EventTimeline lane ? lane.getEvents() : ((Segment) content).getEvents();
        for (Event event : events) {
            final double from = event.getTime() + shift;
            final double to = Math.max(event.getEndTime(), event.getTime() + 0.25) + shift;
            if (to - offset >= start && from - offset <= end) {
                g.setColor(colorOf(event, NOTE));
                g.fill(new Rectangle2D.Double(canvas.x(from), canvas.y(event.getValue()) - 2.0, Math.max(3.0, canvas.x(to) - canvas.x(from)), 4.0));
            }
        }
    }

    /** The selection's colour for a point its document's selection holds, else the colour. */
    static Color colorOf(Event event, Color color) {
        final MasterDocument document = event.getParent() != null ? event.getParent().getDocument() : null;
        return document != null && document.getSelection().isSelected(event) ? SELECTION : color;
    }

    /** Marker ticks at the top of the row. */
    static void markers(Canvas canvas, double[] times, double start, double end) {
        final Graphics2D g = canvas.getGraphics();
        g.setColor(POINT.darker());
        for (double time : times) {
            if (time >= start && time <= end) {
                g.fill(new Rectangle2D.Double(canvas.x(time) - 0.5, canvas.getTop(), 1.0, 4.0));
            }
        }
    }
}
