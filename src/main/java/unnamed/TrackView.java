package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The view of a track in a timeline: one row per lane, each drawn by its painters onto a Java2D
 * canvas, with the lane's name and value axis at its left. The track's automation editor shows
 * its lane in the first row (its points marked by a TimelineEventPainter), the note lane and the
 * clip lane follow, then each parameter's lane in a row of its own. With the pen tool, a drag
 * over a row writes into its lane (or into the clip under it); with the time selection tool, it
 * selects time.
 */
public class TrackView extends View implements PointerTarget, ClipParent, EventLaneView, LaneController {
    static final int ROW_HEIGHT = 60;
    private static final int HEADER_WIDTH = 150;

    private final TimelineRuler ruler;
    private final List<Row> rows = new ArrayList<>();
    private final JComponent lanes = new JComponent() {
        @Override
        protected void paintComponent(Graphics g) {
            paintRows((Graphics2D) g);
        }
    };
    private final JPanel headers = new JPanel(new GridLayout(0, 1));
    private final Track track;
    private Row hovered;
    private double dragStart;
    private boolean dragging;
    private List<ArrangerClip> shownClips = List.of();
    private final List<Object> clipViews = new ArrayList<>();

    /** A row: the painter that draws it and takes the pen, and the times a drag in it snaps to. */
    private record Row(Object painter, SnapTarget snapTarget) {
    }

    public TrackView(Track track, TimelineRuler ruler) {
        super(new JPanel(new BorderLayout()));
        this.ruler = ruler;
        this.track = track;
        final ArrangerAutomationLane shown = (ArrangerAutomationLane) track.getAutomationEditor().getLane();
        final LanePainter editor = new LanePainter(shown, new ClipLayer(shown, 0.0));
        addRow(track.getName(), editor, editor.getSnapTarget(), shown.getReference());
        final NoteLane notes = track.getNoteLane();
        final ArrangerPainter notePainter = new ArrangerPainter(null, notes, new ClipLayer(notes, 0.0));
        notePainter.setController(this);
        addRow(Localization.translate("timeline.notes"), notePainter, notes.getMarkers(), null);
        addRow(Localization.translate("timeline.clips"), track.getClipLane(), () -> new MarkerTimes(new double[0]), null);
        for (AutomatableParameter parameter : track.getParameters()) {
            final ArrangerAutomationLane lane = (ArrangerAutomationLane) parameter.getLane();
            final AutomationLaneView view = new AutomationLaneView(lane, new ClipLayer(lane, 0.0));
            view.setView(this);
            addRow(parameter.getPath(), view, lane.getMarkers(), parameter.getReference());
        }
        headers.setPreferredSize(new Dimension(HEADER_WIDTH, rows.size() * ROW_HEIGHT));
        headers.setBackground(new Color(0x2A2A2A));
        lanes.setPreferredSize(new Dimension(800, rows.size() * ROW_HEIGHT));
        component.add(headers, BorderLayout.WEST);
        component.add(lanes, BorderLayout.CENTER);
        component.setMaximumSize(new Dimension(Integer.MAX_VALUE, rows.size() * ROW_HEIGHT));
        final MouseAdapter pointer = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                if (SwingUtilities.isRightMouseButton(event)) {
                    final JPopupMenu menu = ruler.buildMenu(TrackView.this);
                    menu.show(lanes, event.getX(), event.getY());
                    return;
                }
                dragStart = ruler.getAxis(com.drarovan.base.geom.Orientation.HORIZONTAL).timeAt(event.getX());
                dragging = true;
                dragTo(event.getX(), event.getY(), true);
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                dragging = false;
            }

            @Override
            public void mouseDragged(MouseEvent event) {
                if (SwingUtilities.isLeftMouseButton(event)) {
                    dragTo(event.getX(), event.getY(), true);
                }
            }

            @Override
            public void mouseMoved(MouseEvent event) {
                hovered = rowAt(event.getY());
            }
        };
        lanes.addMouseListener(pointer);
        lanes.addMouseMotionListener(pointer);
        TimelineGridActions.populateInfo(this, ruler);
    }

    private void addRow(String name, Object painter, SnapTarget snapTarget, EventTag parameter) {
        rows.add(new Row(painter, snapTarget));
        final JPanel header = new JPanel(new BorderLayout());
        header.setOpaque(false);
        header.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
        final JLabel label = new JLabel(name);
        label.setForeground(Color.WHITE);
        label.setFont(Fonts.getDefault());
        header.add(label, BorderLayout.WEST);
        if (parameter != null) {
            header.add(TimelineGridActions.createAxisRuler(parameter).getComponent(), BorderLayout.EAST);
        }
        headers.add(header);
    }

    private Row rowAt(double y) {
        final int index = (int) (y / ROW_HEIGHT);
        return index >= 0 && index < rows.size() ? rows.get(index) : null;
    }

    public TimelineModel getTimelineModel() {
        return ruler.getTimelineModel();
    }

    boolean isHovered(Object painter) {
        return hovered != null && hovered.painter() == painter;
    }

    /** Draws every row between the times at the left and right edges onto the graphics. */
    void paintRows(Graphics2D g) {
        final TimeAxis axis = ruler.getAxis(com.drarovan.base.geom.Orientation.HORIZONTAL);
        final int width = lanes.getWidth();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0x1E1E1E));
        g.fillRect(0, 0, width, lanes.getHeight());
        final double start = axis.timeAt(0);
        final double end = axis.timeAt(width);
        final GridSettings grid = ruler.getTransport().getGridSettings();
        if (grid.getBeatGridVisibility().isOn()) {
            paintGridLines(g, axis, start, end, grid.getStep(axis.getPixelsPerBeat()) * grid.getSubdivision().getMultiplier(), new Color(0x303030));
        }
        if (grid.getBeatGridVisibility().getTimeGridVisibility().isOn()) {
            paintGridLines(g, axis, start, end, ((QSF) ruler.getTransport()).xL().getDouble() / 60.0, new Color(0x284040));
        }
        for (int index = 0; index < rows.size(); index++) {
            final Graphics2D row = (Graphics2D) g.create(0, index * ROW_HEIGHT, width, ROW_HEIGHT);
            final Canvas canvas = new Canvas(row, axis, 6, ROW_HEIGHT - 12);
            final Object painter = rows.get(index).painter();
            final TimelineEventPainter events = new TimelineEventPainter(canvas, ruler.getDocument());
            events.setCanvas(canvas);
            if (painter instanceof LanePainterBase lane) {
                lane.paint(canvas, events, start, end);
                events.paintEvents(new LaneContext(lane, axis, false, TimeUnits.BEATS), this, this, null, 0.0, width, 0.0,
                        canvas.getTop(), canvas.getTop() + canvas.getHeight(), 0.0, 1, true, false, false, false, false, false);
                if (events.isIncomplete()) {
                    lanes.repaint();
                }
            } else if (painter instanceof BaseAutomationLane lane) {
                lane.paint(canvas, start, end);
            } else if (painter instanceof TrackLanePainter lane) {
                lane.paint(canvas, start, end);
            } else if (painter instanceof ClipLane) {
                paintClips(canvas, events, start, end);
            }
            row.setColor(Color.BLACK);
            row.setStroke(new BasicStroke(1f));
            row.drawLine(0, ROW_HEIGHT - 1, width, ROW_HEIGHT - 1);
            row.dispose();
        }
        final double position = ((QSF) ruler.getTransport()).wYK().getDouble();
        g.setColor(Color.WHITE);
        g.drawLine((int) axis.toX(position), 0, (int) axis.toX(position), lanes.getHeight());
    }

    /** A line across the rows at each multiple of the step between start and end. */
    private void paintGridLines(Graphics2D g, TimeAxis axis, double start, double end, double step, Color color) {
        g.setColor(color);
        for (double time = Math.ceil(start / step) * step; time <= end; time += step) {
            g.drawLine((int) axis.toX(time), 0, (int) axis.toX(time), lanes.getHeight());
        }
    }

    /**
     * Paints each clip of the clip lane: its content (AudioClipView), its range (ClipLaneView) and
     * its notes, region and outline (NoteClipView). The views are made anew when the clips change,
     * the note clip views being the items the timeline shows.
     */
    private void refreshClips() {
        final List<ArrangerClip> clips = track.getClipLane().getClips();
        if (!clips.equals(shownClips)) {
            for (Object view : clipViews) {
                if (view instanceof NoteClipView item) {
                    ruler.getEditorItems().remove(item);
                }
            }
            clipViews.clear();
            final ClipLayer layer = new ClipLayer(track.getClipLane(), 0.0);
            for (ArrangerClip clip : clips) {
                final ClipLaneView range = new ClipLaneView(layer, clip);
                range.setLaneController(this);
                range.onLayout(new LayoutInfo(ROW_HEIGHT));
                final NoteClipView notes = new NoteClipView(this, clip, layer);
                clipViews.addAll(List.of(new AudioClipView(this, clip), range, notes));
                ruler.getEditorItems().add(notes);
            }
            shownClips = clips;
        }
    }

    private void paintClips(Canvas canvas, EventPainter events, double start, double end) {
        refreshClips();
        final List<Interval> covered = new ArrayList<>();
        for (Object view : clipViews) {
            if (view instanceof AudioClipView content) {
                content.paint(canvas, start, end);
            } else if (view instanceof ClipLaneView range) {
                range.paint(canvas, events, start, end);
            } else if (view instanceof NoteClipView notes) {
                notes.paint(canvas, start, end, covered);
            }
        }
    }

    /** The note clip view of the clip at the time, or null. */
    private NoteClipView clipViewAt(double time) {
        refreshClips();
        for (Object view : clipViews) {
            if (view instanceof NoteClipView notes && notes.getVisibleRange() != null
                    && notes.getVisibleRange().getStart() <= time && time < notes.getVisibleRange().getEnd()) {
                return notes;
            }
        }
        return null;
    }

    /** The clip views hold the view's options themselves. */
    @Override
    public TrackView getOptions() {
        return this;
    }

    public TimeMap getTimeMap() {
        return new TimeMap();
    }

    public double getPixelsPerBeat() {
        return ruler.getAxis(com.drarovan.base.geom.Orientation.HORIZONTAL).getPixelsPerBeat();
    }

    /** The automation the track shows. */
    public TrackAutomationEditor getAutomation() {
        return track.getAutomationEditor();
    }

    public TimelineState getTimelineState() {
        return new TimelineState(0.0, 0.0, lanes.getWidth());
    }

    /** The grid's step in pixels. */
    public double getGrid() {
        return ruler.getTransport().getGridSettings().getStep(getPixelsPerBeat()) * getPixelsPerBeat();
    }

    /** A beat in pixels. */
    public double getLaneGrid() {
        return getPixelsPerBeat();
    }

    /** The track's lanes are edited while a drag in them goes on. */
    @Override
    public boolean isActive() {
        return dragging;
    }

    /** The lanes' times start at their left edge. */
    @Override
    public double getOffset() {
        return 0.0;
    }

    @Override
    public Region getBounds() {
        return new Region(lanes.getX(), lanes.getY(), lanes.getWidth(), lanes.getHeight());
    }

    /** The painters of the rows, top to bottom. */
    @Override
    public List getChildren() {
        return rows.stream().map(Row::painter).toList();
    }

    /** The clip views the track shows. */
    @Override
    public List<?> getItems() {
        return clipViews;
    }

    /**
     * The pointer dragged to the point (x from the lanes' left edge, y from the top). With the pen
     * it writes a point into the row's lane there, its time snapped; with the time selection tool
     * it selects from where the drag started.
     */
    @Override
    public void dragTo(double x, double y, boolean canAcceptDrag) {
        final Row row = rowAt(y);
        final TimeAxis axis = ruler.getAxis(com.drarovan.base.geom.Orientation.HORIZONTAL);
        final ToolType tool = ruler.getTools().getSelectedTool();
        if (!canAcceptDrag || row == null) {
            return;
        }
        final double time = ruler.getTransport().getGridSettings().snap(axis.timeAt(x), dragStart, axis.getPixelsPerBeat(), row.snapTarget().getTimes().getValues());
        if (tool == ToolType.PEN) {
            final double top = rows.indexOf(row) * ROW_HEIGHT + 6;
            final double value = Math.clamp(1.0 - (y - top) / (ROW_HEIGHT - 12), 0.0, 1.0);
            if (row.painter() instanceof LanePainterBase lane) {
                lane.applyPoint(time, value, 0.0, CurveType.LINEAR);
            } else if (row.painter() instanceof BaseAutomationLane lane) {
                lane.drawValue(time, value, 0.0, CurveType.LINEAR);
            } else if (row.painter() instanceof TrackLanePainter lane) {
                lane.pushPointValue(time, value, 0.0, CurveType.LINEAR, track.getNoteLane());
            } else if (clipViewAt(time) instanceof NoteClipView notes) {
                notes.drawValues(time, time + ruler.getTransport().getGridSettings().getStep(axis.getPixelsPerBeat()), value, CurveType.LINEAR,
                        ruler.getDocument().getEditContext());
            }
        } else if (tool == ToolType.TIME_SELECTION) {
            ruler.getTimelineModel().select(new Interval(Math.min(dragStart, time), Math.max(dragStart, time)));
        }
        ruler.getComponent().repaint();
    }
}
