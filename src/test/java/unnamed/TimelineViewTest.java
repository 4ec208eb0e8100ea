/*
 * Drives the arranger's document view through Swing. Each test starts the application, builds a
 * DocumentContentView and reaches into its component tree for the first track's row view and
 * Volume lane. Some tests paint lanes, rulers and rows into BufferedImages and read pixels, or
 * record painter calls through a Canvas subclass. Others feed synthetic mouse events or drags to
 * the pen, pointer and time-selection tools, then read the results from lanes, clips, the
 * selection and the undo history. Positions use 40 pixels a beat, so pixel x is beats times 40.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.MasterDocument;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TimelineViewTest {
    private MasterDocument document;
    private DocumentContentView view;
    private TimelineRuler timeline;
    private TrackView track;
    private ArrangerAutomationLane volume;

    @BeforeEach
    void openView() {
        Application.main(new String[0]);
        document = Application.getInstance().getDocument();
        view = new DocumentContentView(document);
        timeline = view.getTimeline();
        // The timeline's second child is a scroll pane whose view holds the track rows, and the
        // widget of that view's first child is the track view.
        track = (TrackView) Widget.of(((javax.swing.JComponent) ((javax.swing.JScrollPane) timeline.getComponent().getComponent(1)).getViewport().getView()).getComponent(0));
        volume = (ArrangerAutomationLane) document.getTracks().get(0).getParameters().get(0).getLane();
    }

    private static BufferedImage paint(java.util.function.Consumer<Canvas> painter) {
        // 400 pixels at 40 a beat span beats 0 to 10, the range both painters draw below.
        final BufferedImage image = new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = image.createGraphics();
        painter.accept(new Canvas(g, new TimeAxis(40.0), 0, 100));
        g.dispose();
        return image;
    }

    @Test
    void aLaneDrawnOntoAnImageShowsItsPointsThroughEitherPainter() {
        volume.insertPointWithValue(2.0, 0.25, null, false, CurveType.LINEAR, -1, volume.getClipContext(), null, false);
        final AutomationLaneView laneView = new AutomationLaneView(volume, new ClipLayer(volume, 0.0));
        laneView.setView(track);
        final LanePainter painter = new LanePainter(volume, new ClipLayer(volume, 0.0));
        for (BufferedImage image : List.of(paint(canvas -> laneView.paint(canvas, 0.0, 10.0)), paint(canvas -> painter.paint(canvas, null, 0.0, 10.0)))) {
            // x 80 is beat 2, and y 75 is a quarter of the way up the 100-pixel-high image,
            // matching value 0.25.
            assertEquals(0xFFE0B0, image.getRGB(80, 75) & 0xFFFFFF, "the point at beat 2, value 0.25");
            // x 300 is beat 7.5, well past the point.
            assertEquals(0xF0A030, image.getRGB(300, 75) & 0xFFFFFF, "the curve after it holds its value");
        }
    }

    @Test
    void theBarRulerDrawsBarsOfTheTimeSignature() {
        document.getTransport().getTimeSignature().set("3/4");
        final javax.swing.JComponent bars = (javax.swing.JComponent) timeline.getComponent().getComponent(0);
        bars.setSize(400, 18);
        final BufferedImage image = new BufferedImage(400, 18, BufferedImage.TYPE_INT_RGB);
        bars.paint(image.createGraphics());
        // x 120 is beat 3, where bar 2 of a 3/4 signature begins, and x 160 is beat 4, in the
        // middle of that bar.
        assertEquals(List.of(0xC0C0C0, 0x2A2A2A), List.of(image.getRGB(120, 16) & 0xFFFFFF, image.getRGB(160, 16) & 0xFFFFFF), "bar 2 at beat 3, none at beat 4");
    }

    /** Drags the pen to the time in beats (40 pixels a beat) over the row, at the value's height. */
    private void pen(double beats, int row, double value) {
        // Rows keep a 6-pixel margin at top and bottom, so value 1.0 lands 6 pixels below the row
        // top and value 0 lands at ROW_HEIGHT less 6. The extra pixel puts x just past the beat.
        track.dragTo(beats * 40.0 + 1.0, row * TrackView.ROW_HEIGHT + 6 + (1.0 - value) * (TrackView.ROW_HEIGHT - 12), true);
    }

    @Test
    void aPenStrokeLandsAsPointsInTheRowsLanesAndSnapsToTheGrid() {
        final Track first = document.getTracks().get(0);
        final ArrangerClip clip = first.getClipLane().addClip(4.0, 4.0);
        timeline.getTools().selectTool(timeline.getTools().getPenTool());
        // Per the assertions below, rows 0 and 3 both write into Volume, row 4 into Pan, row 1
        // into the note lane, and row 2 into the clip. The clip starts at beat 4, so beat 5
        // becomes 1.0 in clip time.
        pen(1.0, 0, 0.5);
        pen(2.0, 3, 0.5);
        pen(5.0, 4, 1.0);
        pen(3.0, 1, 0.75);
        pen(5.0, 2, 0.25);
        assertEquals(List.of(1.0, 2.0), volume.getEvents().stream().map(Event::getTime).toList(), "the editor's row and the Volume row both write into Volume");
        assertEquals(0.5, volume.getEvents().get(0).getValue(), 1e-9);
        final AutomationLane pan = first.getParameters().get(1).getLane();
        assertEquals(List.of(5.0, 1.0), List.of(pan.getEvents().get(0).getTime(), pan.getEvents().get(0).getValue()));
        assertEquals(List.of(3.0, 0.75), List.of(first.getNoteLane().getEvents().get(0).getTime(), first.getNoteLane().getEvents().get(0).getValue()));
        assertEquals(List.of(1.0, 0.25), List.of(clip.getEvents().get(0).getTime(), clip.getEvents().get(0).getValue()), "in the clip's own time");
        final BufferedImage image = new BufferedImage(400, 8 * TrackView.ROW_HEIGHT, BufferedImage.TYPE_INT_RGB);
        track.getComponent().setSize(550, 8 * TrackView.ROW_HEIGHT);
        track.getComponent().doLayout();
        track.paintRows(image.createGraphics());
        // x 203 and x 123 lie just past beats 5 and 3, where the clip's note and the lane's note
        // were drawn.
        assertEquals(0x60C0A0, image.getRGB(203, 2 * TrackView.ROW_HEIGHT + 42) & 0xFFFFFF, "the clip's note");
        assertEquals(0x60C0A0, image.getRGB(123, TrackView.ROW_HEIGHT + 18) & 0xFFFFFF, "the lane's note");
    }

    /** A mouse event over the lanes at the time in beats over the row, at the value's height. */
    private void mouse(int id, double beats, int row, double value, int modifiers) {
        final javax.swing.JComponent lanes = (javax.swing.JComponent) track.getComponent().getComponent(1);
        // Value maps to height across 48 pixels below a 6-pixel margin. The reported button is
        // BUTTON3 whenever the modifiers carry the right-button mask, and BUTTON1 otherwise.
        lanes.dispatchEvent(new MouseEvent(lanes, id, 0, modifiers, (int) (beats * 40.0) + 1, (int) (row * TrackView.ROW_HEIGHT + 6 + (1.0 - value) * 48),
                1, false, (modifiers & InputEvent.BUTTON3_DOWN_MASK) != 0 ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
    }

    @Test
    void thePointerSelectsNotesAndDragsThemAsOneUndoStepOrPutsThemBack() {
        final NoteLane notes = document.getTracks().get(0).getNoteLane();
        notes.addEvent(new Note(1.0, 0.5, 0.5));
        notes.addEvent(new Note(3.0, 0.5, 0.5));
        final int left = InputEvent.BUTTON1_DOWN_MASK;
        mouse(MouseEvent.MOUSE_PRESSED, 1.0, 1, 0.5, left);
        mouse(MouseEvent.MOUSE_RELEASED, 1.0, 1, 0.5, 0);
        // Shift adds the note at 3 to a selection already holding the note at 1. The one-beat drag
        // then moves both notes, to 2 and 4, and the first note reads 0.75 afterwards.
        mouse(MouseEvent.MOUSE_PRESSED, 3.0, 1, 0.5, left | InputEvent.SHIFT_DOWN_MASK);
        mouse(MouseEvent.MOUSE_DRAGGED, 4.0, 1, 0.75, left);
        mouse(MouseEvent.MOUSE_RELEASED, 4.0, 1, 0.75, 0);
        assertEquals(List.of(2.0, 4.0), AutomationLaneTest.times(notes));
        assertEquals(0.75, notes.getEvent(0).getValue());
        assertEquals("Move Notes", document.getUndoHistory().getUndoName());
        final BufferedImage image = new BufferedImage(400, 2 * TrackView.ROW_HEIGHT, BufferedImage.TYPE_INT_RGB);
        track.getComponent().setSize(550, 2 * TrackView.ROW_HEIGHT);
        track.getComponent().doLayout();
        track.paintRows(image.createGraphics());
        // x 83 is just past beat 2, inside the moved note.
        assertEquals(0x4080FF, image.getRGB(83, 78) & 0xFFFFFF, "a selected note");

        mouse(MouseEvent.MOUSE_PRESSED, 4.0, 1, 0.75, left);
        mouse(MouseEvent.MOUSE_DRAGGED, 6.0, 1, 0.75, left);
        // A right-button press during a drag puts the notes back, so the earlier move to 2 and 4
        // stands.
        mouse(MouseEvent.MOUSE_PRESSED, 6.0, 1, 0.75, left | InputEvent.BUTTON3_DOWN_MASK);
        assertEquals(List.of(2.0, 4.0), AutomationLaneTest.times(notes));
        document.getTracks().get(0).getClipLane().addClip(8.0, 2.0);
        mouse(MouseEvent.MOUSE_PRESSED, 9.0, 2, 0.5, left);
        track.paintRows(image.createGraphics());
        // x 305 lies before the clip's start at beat 8 and x 385 lies inside it, so the two pixels
        // differ once the clip is selected.
        assertNotEquals(image.getRGB(305, 30), image.getRGB(385, 30), "the selected clip's time in the editor's row");
        mouse(MouseEvent.MOUSE_PRESSED, 8.0, 1, 0.5, left);
        // Pressing on empty time at beat 8 in the note row clears the selection.
        assertTrue(document.getSelection().getItems().isEmpty());
    }

    @Test
    void withoutThePenADragWritesNothingAndTheTimeSelectionToolSelects() {
        // No tool has been chosen in this test, so this drag is not a pen stroke and adds no
        // point.
        track.dragTo(41.0, 10.0, true);
        assertTrue(volume.getEvents().isEmpty());
        timeline.getTools().selectTool(timeline.getTools().getTimeSelectionTool());
        mouse(MouseEvent.MOUSE_PRESSED, 1.05, 0, 0.5, InputEvent.BUTTON1_DOWN_MASK);
        // The press at 1.05 beats and the drag to pixel 121, about beat 3.0, give 1.0 to 3.0 once
        // both ends snap.
        track.dragTo(121.0, 10.0, true);
        assertEquals(List.of(1.0, 3.0), List.of(track.getTimelineModel().getData().getStart(), track.getTimelineModel().getData().getEnd()), "both ends snapped");
    }

    @Test
    void theClipsTheViewShowsHaveTheirHandlersAttached() {
        final ClipLane clips = document.getTracks().get(0).getClipLane();
        final TimelineHandler handler = document.getTimeline().getSelectionHandler().getHandlerFor(clips.addClip(0.0, 4.0));
        track.paintRows(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
        // Removing the clip's editor item detaches its handler. Adding another clip and repainting
        // rebuilds the items and attaches the handler again.
        timeline.getEditorItems().remove(timeline.getEditorItems().getValue().getFirst());
        assertFalse(handler.isAttached());
        clips.addClip(8.0, 4.0);
        track.paintRows(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
        assertTrue(handler.isAttached());
    }

    @Test
    void aClipsRegionsAndNotesInAnOffsetRowAreClampedInTheClipsOwnTime() {
        final ClipLane clips = document.getTracks().get(0).getClipLane();
        final ArrangerClip clip = clips.addClip(4.0, 4.0);
        final List<com.drarovan.base.geom.Interval> covered = new java.util.ArrayList<>();
        // The row's layer offset of 2 shifts the clip placed at 4, so drawing up to beat 7 covers
        // only up to 5. Paint starts at beat 6, x 240, and ends by beat 7, x 280.
        final NoteClipView view = new NoteClipView(track, clip, new ClipLayer(clips, 2.0));
        final BufferedImage image = paint(canvas -> view.drawRegions(canvas, 0.0, 7.0, true, covered));
        assertEquals(List.of(4.0, 5.0), List.of(covered.getFirst().getStart(), covered.getLast().getEnd()), "up to 7 less the row's offset of 2");
        assertNotEquals(0, image.getRGB(260, 50) & 0xFFFFFF, "shown from beat 6");
        assertEquals(0, image.getRGB(290, 50) & 0xFFFFFF, "up to beat 7");
        clip.getContent().addEvent(new Note(3.0, 0.5, 0.5));
        // The note at 3 in the clip draws at beat 9, which is the clip start 4 plus 3 plus the
        // offset 2, so x 365 lies just past 360.
        final BufferedImage notes = paint(canvas -> view.drawNotes(canvas, clip, null, 0.0, 14.0, canvas, true));
        assertNotEquals(0, notes.getRGB(365, 50) & 0xFFFFFF, "the note at 3 in the clip, at beat 9 in the row");
    }

    @Test
    void theNoteLaneChooserIsRegisteredAndListsTheNoteLanesByTrackName() {
        final com.drarovan.flt.widget.core.timeline.NoteLaneChooserWidget widget = com.drarovan.flt.widget.core.timeline.NoteLaneChooserWidget.INSTANCE;
        assertSame(widget, Application.getInstance().getRegistry().findDefinition("note_lane_chooser_widget"));
        assertTrue(widget.getProperties().containsAll(WidgetDefinition.DEFAULT_PROPERTIES));
        final com.drarovan.flt.widget.core.timeline.NoteLaneChooserView chooser = (com.drarovan.flt.widget.core.timeline.NoteLaneChooserView) widget.build();
        final Track second = document.addTrack("A track");
        chooser.setTracks(document.getTracks());
        // The added track's name sorts first by name, and the test expects its note lane to be the
        // one chosen.
        assertSame(second.getNoteLane(), chooser.getChosenLane().get());
    }

    @Test
    void aSortedListViewFollowsItsSource() {
        final List<String> source = new java.util.ArrayList<>(List.of("b", "c"));
        // The view reads through to its source, so an element added later shows up in reverse
        // order.
        final List sorted = new SortedListView(source, java.util.Comparator.reverseOrder());
        source.add("a");
        assertEquals(List.of("c", "b", "a"), sorted);
        assertFalse(sorted.isEmpty());
    }

    @Test
    void markerPointsArePaintedWithinTheRowAndOnlyInTheWindowEvenReversed() {
        for (double time : new double[] {1.0, 3.0, 5.0, 7.0}) {
            volume.insertPointWithValue(time, 0.5, null, false, CurveType.LINEAR, -1, volume.getClipContext(), null, false);
        }
        final List<List<Double>> painted = new java.util.ArrayList<>();
        // The Canvas subclass records each point's x, value, top and bottom instead of drawing it.
        final Canvas recorder = new Canvas(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics(), new TimeAxis(40.0), 6, 48) {
            @Override
            public void paintPoint(double x, double value, LaneContext lane, EventLaneView laneView, TrackView trackView, double top, double bottom, int divisor, boolean gradDown, boolean enabled) {
                painted.add(List.of(x, value, top, bottom));
            }
        };
        final LanePainter lane = new LanePainter(volume, new ClipLayer(volume, 0.0));
        final TimelineEventPainter events = new TimelineEventPainter(recorder, document);
        // Drawn from x 100 at 40 a beat, the points at 1, 3 and 5 land at 140, 220 and 300. The
        // point at 7 falls outside the window, and top 6 and bottom 54 pass through unchanged.
        events.paintEvents(new LaneContext(lane, new TimeAxis(40.0), false, TimeUnits.BEATS), track, track, null, 100.0, 200.0, 0.0, 6.0, 54.0, 0.0, 1, true, false, false, false, false, false);
        assertEquals(List.of(List.of(140.0, 1.0, 6.0, 54.0), List.of(220.0, 3.0, 6.0, 54.0), List.of(300.0, 5.0, 6.0, 54.0)), painted, "beats 0 to 5, drawn from x 100");
        painted.clear();
        events.paintEvents(new LaneContext(lane, new TimeAxis(40.0), true, TimeUnits.RAW), track, track, null, 0.0, 80.0, 0.0, 6.0, 54.0, 6.5, 1, true, false, false, false, false, false);
        assertEquals(List.of(), painted, "no point between 5.5 and 6.5 seconds back from the baseline");
    }
}
