package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import com.drarovan.flt.widget.core.timeline.ValueScale;
import com.drarovan.ramona.core.Node;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The view of a track in a timeline: one row per lane, each drawn by its painters onto a Java2D
 * canvas, with the lane's name and value axis at its left. The track's automation editor shows
 * its lane in the first row (its points marked by a TimelineEventPainter), the note lane and the
 * clip lane follow, then each parameter's lane in a row of its own. With the pen tool, a drag
 * over a row writes into its lane (or into the clip under it); with the time selection tool, it
 * selects time. With the pointer, a press selects the note, point or clip under it (or the track,
 * on a header) in the document's selection, and a drag moves the selected notes or points; a
 * right click over a selection opens the menu of its kind's widget.
 */
public class TrackView extends View implements PointerTarget, ClipParent, EventLaneView, LaneController {
    static final int ROW_HEIGHT = 60;
    private static final int HEADER_WIDTH = 150;
    /** A row's values in rows of a pixel, from its bottom. */
    private static final ValueScale VALUES = new ValueScale(ROW_HEIGHT - 12, 1.0);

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
    private final JLabel name;
    private Drag drag;

    /**
     * A row: the painter that draws it and takes the pen, the times a drag in it snaps to, and the
     * lane whose points it shows (none for the clips).
     */
    private record Row(Object painter, SnapTarget snapTarget, AutomationLane lane) {
    }

    /**
     * A drag of the selected notes or points through the rescaler, led by the one pressed: its
     * time and value (in the rows of VALUES) when pressed, and the point pressed, its y from the
     * top of the row's values.
     */
    private record Drag(NoteRescaler rescaler, double time, double value, double x, double y, double top) implements NoteDrag {
        @Override
        public double getHeadPosition() {
            return time;
        }

        @Override
        public double getHeadValue() {
            return value * VALUES.getTop();
        }

        /** The drag measures from where it started: nothing is transposed before it. */
        @Override
        public double getMapping() {
            return 0.0;
        }

        @Override
        public Orientation getOrientation() {
            return Orientation.VERTICAL;
        }
    }

    public TrackView(Track track, TimelineRuler ruler) {
        super(new JPanel(new BorderLayout()));
        this.ruler = ruler;
        this.track = track;
        final ArrangerAutomationLane shown = (ArrangerAutomationLane) track.getAutomationEditor().getLane();
        final LanePainter editor = new LanePainter(shown, new ClipLayer(shown, 0.0));
        name = addRow(track.getName(), editor, editor.getSnapTarget(), shown, shown.getReference());
        final NoteLane notes = track.getNoteLane();
        final ArrangerPainter notePainter = new ArrangerPainter(null, notes, new ClipLayer(notes, 0.0));
        notePainter.setController(this);
        addRow(Localization.translate("timeline.notes"), notePainter, notes.getMarkers(), notes, null);
        addRow(Localization.translate("timeline.clips"), track.getClipLane(), () -> new MarkerTimes(new double[0]), null, null);
        for (AutomatableParameter parameter : track.getParameters()) {
            final ArrangerAutomationLane lane = (ArrangerAutomationLane) parameter.getLane();
            final AutomationLaneView view = new AutomationLaneView(lane, new ClipLayer(lane, 0.0));
            view.setView(this);
            addRow(parameter.getPath(), view, lane.getMarkers(), lane, parameter.getReference());
        }
        headers.setPreferredSize(new Dimension(HEADER_WIDTH, rows.size() * ROW_HEIGHT));
        lanes.setPreferredSize(new Dimension(800, rows.size() * ROW_HEIGHT));
        component.add(headers, BorderLayout.WEST);
        component.add(lanes, BorderLayout.CENTER);
        component.setMaximumSize(new Dimension(Integer.MAX_VALUE, rows.size() * ROW_HEIGHT));
        final MouseAdapter pointer = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                final double time = ruler.getAxis(Orientation.HORIZONTAL).timeAt(event.getX());
                if (SwingUtilities.isRightMouseButton(event)) {
                    if (drag == null) {
                        showMenu(lanes, event, ruler.buildSelectionMenu(itemAt(event.getX(), event.getY()), time));
                    }
                    cancelDrag();
                    return;
                }
                // The drag starts where the grid takes the press, as its end snaps.
                dragStart = ruler.getTransport().getGridSettings().snap(time, time, ruler.getAxis(Orientation.HORIZONTAL).getPixelsPerBeat(), new double[0]);
                dragging = true;
                if (ruler.getTools().getSelectedTool() == ToolType.POINTER) {
                    press(event.getX(), event.getY(), event.isShiftDown());
                } else {
                    dragTo(event.getX(), event.getY(), true);
                }
            }

            /** A drag that moved ends as one undo step; one that did not leaves nothing to undo. */
            @Override
            public void mouseReleased(MouseEvent event) {
                dragging = false;
                if (drag != null && (event.getX() != drag.x() || event.getY() != drag.y())) {
                    drag.rescaler().commit();
                    drag = null;
                }
                cancelDrag();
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
        lanes.registerKeyboardAction(event -> cancelDrag(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        headers.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                if (SwingUtilities.isRightMouseButton(event)) {
                    showMenu(headers, event, ruler.buildSelectionMenu(track, Double.NaN));
                } else {
                    select(track, event.isShiftDown());
                }
            }
        });
        TimelineGridActions.populateInfo(this, ruler);
    }

    private JLabel addRow(String name, Object painter, SnapTarget snapTarget, AutomationLane lane, EventTag parameter) {
        rows.add(new Row(painter, snapTarget, lane));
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
        return label;
    }

    /** The menu of the selection under the pointer, else the view's menu. */
    private void showMenu(JComponent on, MouseEvent event, ContextMenu selectionMenu) {
        (selectionMenu != null ? selectionMenu.getPopup() : ruler.buildMenu(this)).show(on, event.getX(), event.getY());
    }

    /** The clip, note or point under the point of the lanes, or null. */
    private Node itemAt(double x, double y) {
        final Row row = rowAt(y);
        final TimeAxis axis = ruler.getAxis(Orientation.HORIZONTAL);
        final double time = axis.timeAt(x);
        if (row == null || row.lane() == null) {
            return row == null ? null : track.getClipLane().getClips().stream().filter(clip -> clip.overlaps(time, time)).findFirst().orElse(null);
        }
        final double top = top(row);
        for (Event event : row.lane().getEvents()) {
            if (Math.abs(axis.toX(event.getTime()) - x) <= 5 && Math.abs(top + (1.0 - event.getValue()) * VALUES.getTop() - y) <= 5) {
                return event;
            }
        }
        return null;
    }

    /**
     * A press on the item selects it, or adds it with Shift; one on empty space clears the
     * selection. The selected time goes.
     */
    private void select(Node item, boolean add) {
        final Selection selection = ruler.getDocument().getSelection();
        ruler.getTimelineModel().select(null);
        if (item == null || !add && !selection.isSelected(item)) {
            selection.clear();
        }
        if (item != null) {
            selection.select(item);
        }
        ruler.getComponent().repaint();
    }

    /** A press of the pointer selects what is under it; on a note or point it starts a drag. */
    private void press(double x, double y, boolean add) {
        final Node item = itemAt(x, y);
        select(item, add);
        if (item instanceof Event head) {
            final List<Event> events = (List) ruler.getDocument().getSelection().getItems().getValue();
            drag = new Drag(ruler.getDocument().getEditContext().startDrag(events, null), head.getTime(), head.getValue(), x, y,
                    top(rowAt(y)));
        }
    }

    /** A drag of notes or points, by Escape or a right click, puts them back. */
    private void cancelDrag() {
        if (drag != null) {
            drag.rescaler().cancel();
            drag = null;
            ruler.getComponent().repaint();
        }
    }

    /** The y of the top of the row's values, from the top of the lanes. */
    private double top(Row row) {
        return rows.indexOf(row) * ROW_HEIGHT + 6;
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
        name.setText(track.getName());
        headers.setBackground(new Color(ruler.getDocument().getSelection().isSelected(track) ? 0x3A4A6A : 0x2A2A2A));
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
            paintGridLines(g, axis, start, end, ((DocumentTransport) ruler.getTransport()).getTempo().getDouble() / 60.0, new Color(0x284040));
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
        final double position = ((DocumentTransport) ruler.getTransport()).getPosition().getDouble();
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
            } else if (view instanceof ClipLaneView range && ruler.getDocument().getSelection().isSelected((ArrangerClip) range.getTimelineClip())) {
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
     * it selects from where the drag started. A drag of notes or points moves them as far as the
     * pointer moved, the pressed one's time snapped and its value on a row of VALUES.
     */
    @Override
    public void dragTo(double x, double y, boolean canAcceptDrag) {
        final Row row = rowAt(y);
        final TimeAxis axis = ruler.getAxis(com.drarovan.base.geom.Orientation.HORIZONTAL);
        final ToolType tool = ruler.getTools().getSelectedTool();
        if (drag != null) {
            final double time = ruler.getTransport().getGridSettings().snap(drag.time() + axis.timeAt(x) - axis.timeAt(drag.x()), drag.time(),
                    axis.getPixelsPerBeat(), new double[0]);
            final double head = y - drag.top() + TimelineGridActions.noteYDelta(drag, drag.y() - drag.top(), y - drag.top(), VALUES);
            drag.rescaler().drag(time - drag.time(), 1.0 - head / VALUES.getTop() - drag.value());
            ruler.getComponent().repaint();
            return;
        }
        if (!canAcceptDrag || row == null) {
            return;
        }
        final double time = ruler.getTransport().getGridSettings().snap(axis.timeAt(x), dragStart, axis.getPixelsPerBeat(), row.snapTarget().getTimes().getValues());
        if (tool == ToolType.PEN) {
            final double top = top(row);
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
            ruler.getDocument().getSelection().clear();
            ruler.getTimelineModel().select(new Interval(Math.min(dragStart, time), Math.max(dragStart, time)));
        }
        ruler.getComponent().repaint();
    }
}
