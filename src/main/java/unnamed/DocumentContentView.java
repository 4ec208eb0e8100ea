package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.UndoHistory;
import com.drarovan.flt.widget.core.timeline.NoteLaneChooserView;
import com.drarovan.flt.widget.core.timeline.NoteLaneChooserWidget;
import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import com.drarovan.ramona.core.Node;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.stream.Stream;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The view of a document under its toolbar, with the document's file menu. A document with
 * tracks shows them in its timeline, with the grid's choosers and the note lane chooser above;
 * the view runs the timeline's grid and snapping actions, and the edits of the selection menus
 * on what the document has selected (the items, else the selected time on every track).
 */
public class DocumentContentView extends Widget implements DocumentView {
    /** Shows the grid as it is in the grid's choosers. */
    private Runnable showGrid;
    private final MenuFactory fileMenu;
    private final Map<ActionDescriptor, Runnable> actions = new LinkedHashMap<>();
    private TimelineRuler timeline;
    /** Pastes what was copied at a time; null until something is copied. */
    private DoubleConsumer clipboard;

    public DocumentContentView(ProjectDocument document) {
        super(new JPanel(new BorderLayout()));
        component.setBackground(new Color(0x1E1E1E));
        final JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.setOpaque(false);
        final JLabel position = new JLabel("", JLabel.CENTER);
        position.setForeground(Color.GRAY);
        top.add(position);
        component.add(top, BorderLayout.NORTH);
        final BarsBeatsFormatter beats = new BarsBeatsFormatter(RemainderMode.REMAINDER, 2, false, document.getGridSettings().getBeatGrid().getStep());
        final Consumer<Object> show = value -> position.setText(beats.format(document.getTransport().getPosition().getDouble()));
        follow(document.getTransport().getPosition(), show);
        follow(document.getGridSettings().getBeatGrid().getStep().getSteps(), show);
        fileMenu = new MenuFactory(() -> {
            final PopupMenuBuilder menu = new PopupMenuBuilder();
            menu.addEntry(StringBundle.getString("toolbar.close"), () -> {
                final Window window = SwingUtilities.getWindowAncestor(component);
                if (window != null) {
                    window.dispose();
                }
            });
            return menu;
        });
        if (document instanceof MasterDocument master) {
            timeline = new TimelineRuler(master);
            component.add(timeline.getComponent(), BorderLayout.CENTER);
            final GridSettings grid = document.getGridSettings();
            final ValueChooser gridValues = new ValueChooser(GridValue.values(), GridValue.SIXTEENTH, TimelineGridActions.GRID_VALUE_LABEL, TimelineGridActions.GRID_VALUE_ACTION,
                    new IconSheet("grid/grid_values.svg"), value -> grid.getBeatGrid().getStep().setBeats(((GridValue) value).getBeats()));
            top.add(gridValues.getComponent());
            final ValueChooser subdivisions = new ValueChooser(GridSubdivision.values(), grid.getSubdivision(), TimelineGridActions.SUBDIVISION_LABEL, TimelineGridActions.SUBDIVISION_ACTION,
                    new IconSheet("grid/subdivisions.svg"), value -> grid.setSubdivision((GridSubdivision) value));
            top.add(subdivisions.getComponent());
            showGrid = () -> {
                gridValues.choose(java.util.Arrays.stream(GridValue.values()).filter(value -> value.getBeats() == grid.getBeatGrid().getStep().getBeats()).findFirst().orElseThrow());
                subdivisions.choose(grid.getSubdivision());
            };
            final NoteLaneChooserView lanes = (NoteLaneChooserView) ((WidgetDefinition) Application.getInstance().getRegistry()
                    .findDefinition(NoteLaneChooserWidget.INSTANCE.getId())).build();
            lanes.setTracks(master.getTracks());
            top.add(lanes.getComponent());
            actions.put(TimelineGridActions.BEAT_GRID_VISIBLE, () -> flip(grid.getBeatGridVisibility()));
            actions.put(TimelineGridActions.TIME_GRID_VISIBLE, () -> flip(grid.getBeatGridVisibility().getTimeGridVisibility()));
            actions.put(TimelineGridActions.ADAPTIVE_GRID_TOGGLE, () -> flip(grid.getAdaptiveGrid()));
            actions.put(TimelineGridActions.DOUBLE_GRID_SIZE, () -> grid.scaleGridSize(2.0));
            actions.put(TimelineGridActions.HALF_GRID_SIZE, () -> grid.scaleGridSize(0.5));
            actions.put(TimelineGridActions.SNAPPING_TOGGLE, () -> flip(grid.getSnapping()));
            actions.put(TimelineGridActions.OBJECT_SNAPPING_TOGGLE, () -> flip(grid.getObjectSnapping()));
            actions.put(TimelineGridActions.ABSOLUTE_GRID_SNAPPING_TOGGLE, () -> flip(grid.getAbsoluteGridSnapping()));
            actions.put(TimelineGridActions.RELATIVE_GRID_SNAPPING_TOGGLE, () -> flip(grid.getRelativeGridSnapping()));
            actions.put(TimelineGridActions.NEXT_GRID_SUBDIVISION, () -> grid.stepSubdivision(1));
            actions.put(TimelineGridActions.PREV_GRID_SUBDIVISION, () -> grid.stepSubdivision(-1));
            final Selection selection = master.getSelection();
            actions.put(EditMenuItems.undo, () -> edit(EditMenuItems.undo, List.of(), master.getUndoHistory()::undo));
            actions.put(EditMenuItems.redo, () -> edit(EditMenuItems.redo, List.of(), master.getUndoHistory()::redo));
            actions.put(EditMenuItems.copy, () -> clipboard = copy());
            actions.put(EditMenuItems.cut, () -> {
                clipboard = copy();
                delete();
            });
            actions.put(EditMenuItems.paste, () -> paste(EditMenuItems.paste, clipboard, span().getStart()));
            actions.put(EditMenuItems.duplicate, () -> paste(EditMenuItems.duplicate, copy(span()), span().getEnd()));
            actions.put(EditMenuItems.delete, this::delete);
            actions.put(EditMenuItems.selectAll, () -> {
                final DocumentSelection selected = selection.getDocumentSelection();
                final SelectionKind kind = selected.getKind() != null ? selected.getKind() : selected.getDefaultKind();
                final List<Node> all = new ArrayList<>(master.getTracks());
                master.getTracks().forEach(track -> all.addAll(contentOf(track)));
                timeline.getTimelineModel().select(null);
                all.stream().filter(node -> selected.resolveKind(List.of(node), false) == kind).forEach(selection::select);
            });
            actions.put(EditMenuItems.deselectAll, () -> {
                selection.clear();
                timeline.getTimelineModel().select(null);
            });
            actions.put(TimeMenuItems.insertTime, () -> shift(TimeMenuItems.insertTime, span().getStart(), span().getEnd() - span().getStart()));
            actions.put(TimeMenuItems.removeTime, () -> {
                final Interval span = span();
                edit(TimeMenuItems.removeTime, tracks(), () -> {
                    delete();
                    shift(TimeMenuItems.removeTime, span.getEnd(), span.getStart() - span.getEnd());
                });
            });
            actions.put(EditMenuItems.rename, () -> {
                final Track track = tracks().getFirst();
                final String name = JOptionPane.showInputDialog(component, EditMenuItems.rename.getName(), track.getName());
                if (name != null && !name.isBlank()) {
                    track.setName(name);
                }
            });
            actions.put(ToolMenuItems.split, () -> {
                final Interval span = span();
                edit(ToolMenuItems.split, tracks(), () -> lanes(tracks()).stream().filter(lane -> !(lane instanceof NoteLane)).forEach(lane -> {
                    lane.splitAt(span.getStart(), null, null);
                    lane.splitAt(span.getEnd(), null, null);
                }));
            });
        }
    }

    /** The points, notes and clips of the track. */
    private static List<Node> contentOf(Track track) {
        final List<Node> content = new ArrayList<>(track.getClipLane().getClips());
        lanes(List.of(track)).forEach(lane -> content.addAll(lane.getEvents()));
        return content;
    }

    /** The selected items, a selected track standing for its content. */
    private List<Node> items() {
        return timeline.getDocument().getSelection().getItems().getValue().stream()
                .flatMap(item -> item instanceof Track track ? contentOf(track).stream() : Stream.of(item.getNode())).toList();
    }

    /** The selected time, else the time from the start of the first selected item to the end of the last. */
    private Interval span() {
        final List<Node> items = items();
        return timeline.getTimelineModel().getData() != null ? timeline.getTimelineModel().getData()
                : new Interval(items.stream().mapToDouble(item -> item instanceof ArrangerClip clip ? clip.getStart() : ((Event) item).getTime()).min().orElse(0.0),
                        items.stream().mapToDouble(item -> item instanceof ArrangerClip clip ? clip.getEnd() : ((Event) item).getTime()).max().orElse(0.0));
    }

    /** The tracks of the selected items, or every track for the selected time. */
    private List<Track> tracks() {
        final List<Track> tracks = timeline.getDocument().getSelection().getItems().getValue().stream()
                .map(item -> item instanceof Track track ? track : item instanceof ArrangerClip clip ? clip.getOwner().getTrack()
                        : ((AutomationLane) ((Event) item).getParent()).getParentTrack()).distinct().toList();
        return tracks.isEmpty() ? timeline.getDocument().getTracks() : tracks;
    }

    /** The lanes of the tracks: their parameters' and their note lanes. */
    private static List<AutomationLane> lanes(List<Track> tracks) {
        return tracks.stream().flatMap(track -> Stream.concat(track.getParameters().stream().map(AutomatableParameter::getLane), Stream.of(track.getNoteLane()))).toList();
    }

    /**
     * Runs the edit as one undo step of the lanes and clip lanes of the tracks, named as the
     * action (an edit within joins it); what it changed is no longer selected.
     */
    private void edit(ActionDescriptor action, List<Track> tracks, Runnable work) {
        final UndoHistory history = timeline.getDocument().getUndoHistory();
        final List<AutomationLane> lanes = lanes(tracks);
        lanes.forEach(lane -> lane.beginUndoableAction(action.getName()));
        tracks.forEach(track -> history.begin(action.getName(), track.getClipLane()));
        work.run();
        lanes.forEach(AutomationLane::endUndoableAction);
        tracks.forEach(track -> history.end());
        timeline.getDocument().getSelection().clear();
    }

    /**
     * The clips of the tracks within the time, copied through their clip lanes; they paste onto
     * the tracks they were copied from, from the time on, in place of what lies there.
     */
    private DoubleConsumer copy(Interval span) {
        final List<ClipboardPaste> copied = tracks().stream().map(track -> track.getClipLane().copy(span.getStart(), span.getEnd())).toList();
        return time -> copied.forEach(clips -> clips.pasteIntoArrangerClips(new ArrangerClipInsertionPoint((Track) clips.resolveSourceTrack(null), null, time, time),
                PasteFlags.NONE.withMode(PasteMode.REPLACE, true)).perform());
    }

    /**
     * The selected points and notes, each with its lane and its time from the first one's, else
     * the clips of the selected time. The points and notes paste into their lanes from the time
     * on, in place of what lies there.
     */
    private DoubleConsumer copy() {
        final List<Node> items = items();
        if (timeline.getTimelineModel().getData() != null || items.isEmpty() || !items.stream().allMatch(Event.class::isInstance)) {
            return copy(span());
        }
        final List<Event> events = items.stream().map(Event.class::cast).sorted(Comparator.comparingDouble(Event::getTime)).toList();
        final double first = events.getFirst().getTime();
        final Map<AutomationLane, EventClip> copied = new LinkedHashMap<>();
        events.forEach(event -> copied.computeIfAbsent((AutomationLane) event.getParent(), lane -> lane.getClipContext().emptyClip())
                .addEvent(copyAt(event, event.getTime() - first)));
        return time -> copied.forEach((lane, clip) -> {
            lane.removeEvents(lane.findEventIndex(time, true), lane.findEventIndex(time + clip.getLength(), false) - 1);
            if (lane instanceof NoteLane) {
                clip.getEvents().forEach(note -> lane.addEvent(copyAt(note, time + note.getTime())));
            } else {
                lane.insertClip(clip, time, lane.getClipContext());
            }
        });
    }

    /** A copy of the point or note at the time. */
    private static Event copyAt(Event event, double time) {
        final Event copy = event.copy();
        copy.setTime(time);
        return copy;
    }

    /** Pastes what was copied from the time on, as one undo step named as the action. */
    private void paste(ActionDescriptor action, DoubleConsumer copied, double time) {
        edit(action, timeline.getDocument().getTracks(), () -> copied.accept(time));
    }

    /**
     * Removes the selected items, or clears the selected time on every track: the parameters'
     * lanes keep their values at its ends, the notes in it are erased and the clips removed.
     */
    private void delete() {
        final Interval time = timeline.getTimelineModel().getData();
        final List<Node> items = items();
        edit(EditMenuItems.delete, tracks(), () -> {
            if (time == null) {
                for (Node item : items) {
                    if (item instanceof ArrangerClip clip) {
                        clip.getOwner().removeClips(clip.getStart(), clip.getEnd());
                    } else {
                        ((AutomationLane) ((Event) item).getParent()).removeEvent((Event) item, true);
                    }
                }
                return;
            }
            for (Track track : tracks()) {
                for (AutomationLane lane : lanes(List.of(track))) {
                    if (lane instanceof NoteLane notes) {
                        notes.eraseTimeRange(time.getStart(), time.getEnd());
                    } else {
                        lane.clearRange(time.getStart(), time.getEnd(), null, null, false, false);
                    }
                }
                track.getClipLane().removeClips(time.getStart(), time.getEnd());
            }
        });
    }

    /** Moves what lies on the tracks from the time on by the length (less than 0: earlier). */
    private void shift(ActionDescriptor action, double from, double length) {
        edit(action, tracks(), () -> {
            for (Track track : tracks()) {
                lanes(List.of(track)).forEach(lane -> lane.shiftEvents(from, length, null, null));
                track.getClipLane().insertTime(from, length);
            }
        });
    }

    private static void flip(BooleanValue setting) {
        setting.set(!setting.isOn());
    }

    public MenuFactory getFileMenu() {
        return fileMenu;
    }

    /** The document's timeline, or null for a document without tracks. */
    public TimelineRuler getTimeline() {
        return timeline;
    }

    @Override
    public boolean handles(ActionDescriptor action) {
        return actions.containsKey(action) && !(action == EditMenuItems.paste && clipboard == null)
                && !(action == EditMenuItems.undo && timeline.getDocument().getUndoHistory().getUndoName() == null)
                && !(action == EditMenuItems.redo && timeline.getDocument().getUndoHistory().getRedoName() == null);
    }

    @Override
    public void perform(ActionDescriptor action) {
        actions.get(action).run();
        showGrid.run();
        component.repaint();
    }
}
