/*
 * Exercises the timeline grid actions against a view opened on the started document: each test
 * calls Application.main, takes the document and its grid settings, and builds a
 * DocumentContentView on it. The first test performs grid actions through the view and checks the
 * snapping and step results of the shared GridSettings, as well as the view's choosers. Later
 * tests drive the view options menu, the static time grid helpers, tool switching, chooser labels
 * and icons, and the axis ruler built for a parameter, a choice list or nothing.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.master.MasterDocument;
import java.awt.Cursor;
import java.util.List;
import javax.swing.JMenuItem;
import javax.swing.RepaintManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.ActionDefinition;
import unnamed.Choice;
import unnamed.ChoiceList;
import unnamed.EditorActions;
import unnamed.GridSettings;
import unnamed.GridSubdivision;
import unnamed.GridValue;
import unnamed.IconSheet;
import unnamed.NumericClip;
import unnamed.DocumentTransport;
import unnamed.SliceInPlaceMode;
import unnamed.TimelineRuler;
import unnamed.ToolSelection;
import unnamed.ToolType;
import unnamed.View;
import unnamed.DocumentContentView;
import unnamed.Widget;

class TimelineGridActionsTest {
    private MasterDocument document;
    private DocumentContentView view;
    private GridSettings grid;

    @BeforeEach
    void openView() {
        Application.main(new String[0]);
        document = Application.getInstance().getDocument();
        view = new DocumentContentView(document);
        grid = document.getGridSettings();
    }

    /** Where a time dragged from 0 lands at 40 pixels a beat, with no objects near. */
    private double snap(double time) {
        // The array holds object times to snap to; 0.4 wins only when the time is near it, so 1.3
        // still falls on the grid while 0.45 is pulled to 0.4.
        return grid.snap(time, 0.0, 40.0, new double[] {0.4});
    }

    /**
     * Lays out a component and then each descendant, parent first, so children get their bounds
     * without a shown window.
     */
    private static void layOut(java.awt.Component part) {
        part.doLayout();
        if (part instanceof java.awt.Container holder) {
            for (java.awt.Component child : holder.getComponents()) {
                layOut(child);
            }
        }
    }

    /**
     * Picks a component from the first child of the view's component; the test reads index 1 as
     * the grid value chooser and index 2 as the subdivision chooser.
     */
    private javax.swing.JComboBox<?> chooser(int index) {
        return (javax.swing.JComboBox<?>) ((java.awt.Container) view.getComponent().getComponent(0)).getComponent(index);
    }

    @Test
    void theTwelveActionsAreRegisteredAndEachWorksOnTheViewOrTheTransport() {
        assertTrue(ActionDefinition.all().containsAll(List.of(TimelineGridActions.BEAT_GRID_VISIBLE, TimelineGridActions.TIME_GRID_VISIBLE,
                TimelineGridActions.ADAPTIVE_GRID_TOGGLE, TimelineGridActions.DOUBLE_GRID_SIZE, TimelineGridActions.HALF_GRID_SIZE,
                TimelineGridActions.SNAPPING_TOGGLE, TimelineGridActions.OBJECT_SNAPPING_TOGGLE, TimelineGridActions.ABSOLUTE_GRID_SNAPPING_TOGGLE,
                TimelineGridActions.RELATIVE_GRID_SNAPPING_TOGGLE, TimelineGridActions.NEXT_GRID_SUBDIVISION, TimelineGridActions.PREV_GRID_SUBDIVISION,
                TimelineGridActions.PLAY_FROM_LEFT_EDGE)));
        // At the starting quarter-beat step, 1.3 goes to 1.25; doubling makes the step half a
        // beat, so 1.4 goes to 1.5.
        assertEquals(1.25, snap(1.3));
        view.perform(TimelineGridActions.DOUBLE_GRID_SIZE);
        assertEquals(1.5, snap(1.4), "half a beat apart");
        view.perform(TimelineGridActions.HALF_GRID_SIZE);
        view.perform(TimelineGridActions.HALF_GRID_SIZE);
        assertEquals(0.125, grid.getBeatGrid().getStep().getBeats());
        assertEquals(GridValue.THIRTY_SECONDS, chooser(1).getSelectedItem(), "the chooser shows the grid after the action");
        // At 40 pixels a beat the 0.125 step spans 5 pixels, under 8, while 0.25 spans 10, so the
        // adaptive step is 0.25.
        assertEquals(0.25, grid.getStep(40.0), "the adaptive grid widens steps under 8 pixels");
        view.perform(TimelineGridActions.NEXT_GRID_SUBDIVISION);
        assertEquals(GridSubdivision.TRIPLET, grid.getSubdivision());
        assertEquals(GridSubdivision.TRIPLET, chooser(2).getSelectedItem());
        // Two steps back from triplet wrap past the first subdivision to septole; one step forward
        // then sets the subdivision for the snapping checks below.
        view.perform(TimelineGridActions.PREV_GRID_SUBDIVISION);
        view.perform(TimelineGridActions.PREV_GRID_SUBDIVISION);
        assertEquals(GridSubdivision.SEPTOLE, grid.getSubdivision(), "round from the first");
        view.perform(TimelineGridActions.NEXT_GRID_SUBDIVISION);
        assertEquals(0.4, snap(0.45), "an object within reach wins");
        view.perform(TimelineGridActions.OBJECT_SNAPPING_TOGGLE);
        assertEquals(0.5, snap(0.45));
        view.perform(TimelineGridActions.ABSOLUTE_GRID_SNAPPING_TOGGLE);
        assertEquals(0.45, snap(0.45), "neither grid snapping is on");
        // Relative snapping counts from the start 0.125: 1.1 is 0.975 past it, which rounds to
        // whole steps as 1.0, giving 1.125.
        view.perform(TimelineGridActions.RELATIVE_GRID_SNAPPING_TOGGLE);
        assertEquals(1.125, grid.snap(1.1, 0.125, 40.0, new double[0]), "whole steps from the start");
        view.perform(TimelineGridActions.SNAPPING_TOGGLE);
        assertEquals(1.1, grid.snap(1.1, 0.125, 40.0, new double[0]));
        // At 10 pixels a beat the fixed 0.125 step spans 1.25 pixels and stays; with adaptive
        // turned back on the step becomes 1.0 beat, which spans 10 pixels.
        view.perform(TimelineGridActions.ADAPTIVE_GRID_TOGGLE);
        assertEquals(0.125, grid.getStep(10.0), "a fixed grid does not widen when zoomed out");
        view.perform(TimelineGridActions.ADAPTIVE_GRID_TOGGLE);
        assertEquals(1.0, grid.getStep(10.0));
        // After both toggles the beat grid is hidden while the time grid, reached through the beat
        // grid setting, shows.
        view.perform(TimelineGridActions.BEAT_GRID_VISIBLE);
        view.perform(TimelineGridActions.TIME_GRID_VISIBLE);
        assertFalse(grid.getBeatGridVisibility().isOn());
        assertTrue(grid.getBeatGridVisibility().getTimeGridVisibility().isOn());
        assertFalse(view.handles(TimelineGridActions.PLAY_FROM_LEFT_EDGE), "it is in each editor's view options");
    }

    @Test
    void theViewOptionsMenuTogglesItsSettingsAndPlaysFromTheLeftEdge() {
        final TimelineRuler timeline = view.getTimeline();
        // The track view is the first child of the component in the viewport of the timeline's
        // second child; its menu items are the view options checked below.
        final View track = (View) Widget.of(((javax.swing.JComponent) ((javax.swing.JScrollPane) timeline.getComponent().getComponent(1)).getViewport().getView()).getComponent(0));
        final List<Widget> items = track.getMenuItems();
        timeline.getComponent().setSize(1000, 400);
        layOut(timeline.getComponent());
        // Moving the position while playing scrolls to keep it centred: half of 833 pixels at 40
        // pixels a beat is 833/80, about 10.41 beats, so the offset is about 9.59.
        document.getTransport().play(false);
        document.getTransport().getPosition().set(20.0);
        assertEquals(20.0 - 833 / 80.0, timeline.getAxis(Orientation.HORIZONTAL).getScrollOffset(), 1e-9, "followed to the middle of the 833 pixels of lanes beside the scroll bar");
        document.getTransport().stop();
        // The clicks below go by index in this order: 1 is page scrolling, 2 the beat grid and 4
        // play from the left edge.
        assertEquals(List.of("Follow Playback", "Page Scrolling", "Show Beat Grid", "Show Time Grid", "Play from Left Edge"),
                items.stream().map(item -> ((JMenuItem) item.getComponent()).getText()).toList());
        assertEquals(1, java.util.Arrays.stream(timeline.buildMenu(track).getComponents())
                .filter(item -> item instanceof JMenuItem entry && entry.getText().equals("Show Beat Grid")).count(), "once in the right-click menu");
        ((JMenuItem) items.get(1).getComponent()).doClick(0);
        assertTrue(document.getTransport().getPageScrollingSetting().isOn());
        final List<Object> repainted = new java.util.ArrayList<>();
        // This manager records each component marked for repaint instead of painting, so the test
        // can see that hiding the beat grid redraws the timeline; setting null afterwards drops
        // the recorder.
        RepaintManager.setCurrentManager(new RepaintManager() {
            @Override
            public void addDirtyRegion(javax.swing.JComponent component, int x, int y, int width, int height) {
                repainted.add(component);
            }
        });
        ((JMenuItem) items.get(2).getComponent()).doClick(0);
        RepaintManager.setCurrentManager(null);
        assertTrue(!grid.getBeatGridVisibility().isOn() && repainted.contains(timeline.getComponent()), "the lanes are redrawn without the beat grid");
        // Play from the left edge should move the transport to the scrolled-to 3.0 and start it;
        // stopping afterwards leaves the transport idle.
        timeline.getAxis(Orientation.HORIZONTAL).setScrollOffset(3.0);
        ((JMenuItem) items.get(4).getComponent()).doClick(0);
        final DocumentTransport transport = document.getTransport();
        assertEquals(3.0, transport.getPosition().getDouble());
        assertFalse(transport.getStopped().isOn(), "it plays");
        transport.stop();
    }

    @Test
    void theTimeGridRuleSnapsWithinItsThresholdToWholeTicks() {
        // 1.1 is 0.1 from 1.0, inside the 0.15 threshold, while 1.2 is 0.2 from it and stays. The
        // first argument sets ticks per beat: with 4, a result lies on quarter beats, so 0.7
        // becomes 0.75.
        assertEquals(1.0, TimeGridMath.snap(960, 1.1, 0.5, 0.15, 1.0));
        assertEquals(1.2, TimeGridMath.snap(960, 1.2, 0.5, 0.15, 1.0), "out of reach");
        assertEquals(4.0 / 3.0, TimeGridMath.snap(960, 1.3, 1.0, 0.5, 2.0 / 3.0), 1e-3, "triplets");
        assertEquals(0.75, TimeGridMath.snap(4, 0.7, 1.0, 0.0, 1.0), "rounded to quarter-beat ticks");
        assertEquals(2.0, TimelineGridActions.snapTimeToGridFloat(2.1f, 960, 1.0, 0.2, 1.0));
        // roundHalfUp takes a half upward, so -2.5 becomes -2.0, not -3.0.
        assertEquals(List.of(8.0, 13.0, -2.0), List.of(TimelineGridActions.startOfCell(10, 5), TimelineGridActions.endOfCell(10, 5), TimelineGridActions.roundHalfUp(-2.5)));
        assertEquals(16.0, TimelineGridActions.clampRectAroundPoint(5, 50, new com.drarovan.base.geom.DoubleRectangle(0, 0, 100, 100)).getMaxX());
    }

    @Test
    void toolsAreOfferedByIdAndSwitchingChangesThePointer() {
        final TimelineRuler timeline = view.getTimeline();
        final ToolSelection tools = timeline.getTools();
        // Three tool actions are built; clicking the one at index 2 selects the pen, which sets
        // the crosshair pointer, and after the cursor is cleared, applying the pen again leaves
        // the default one.
        assertEquals(3, TimelineGridActions.buildToolActions(tools).size());
        assertSame(EditorActions.PEN_TOOL, TimelineGridActions.toolActionFor(tools.getPenTool(), tools));
        assertEquals("Pen", TimelineGridActions.labelFor(tools.getPenTool(), tools));
        assertEquals("Select", TimelineGridActions.toolShortName(ToolType.TIME_SELECTION));
        ((JMenuItem) ((Widget) TimelineGridActions.buildToolActions(tools).get(2)).getComponent()).doClick(0);
        assertEquals(ToolType.PEN, tools.getSelectedTool());
        assertEquals(Cursor.CROSSHAIR_CURSOR, timeline.getComponent().getCursor().getType());
        timeline.getComponent().setCursor(null);
        TimelineGridActions.applyTool(timeline, tools, ToolType.PEN);
        assertEquals(Cursor.DEFAULT_CURSOR, timeline.getComponent().getCursor().getType(), "choosing the chosen tool does nothing");
    }

    @Test
    void choosersLabelAndIconTheirValues() {
        // A label-backed view takes the icon, and iconOf reads back the sheet name with the cell
        // chosen for the value.
        final View chooser = new View(new javax.swing.JLabel());
        TimelineGridActions.GRID_VALUE_ACTION.assign(new IconSheet("grid.svg"), chooser, GridValue.TWO_HUNDRED_FIFTY_SIXTH);
        assertEquals("grid.svg:1,3", IconSheet.iconOf(chooser.getComponent()));
        TimelineGridActions.SLICE_MODE_ACTION.assign(new IconSheet("slice.svg"), chooser, SliceInPlaceMode.EIGHTH);
        assertEquals("slice.svg:1,1", IconSheet.iconOf(chooser.getComponent()));
        assertEquals("1/16", TimelineGridActions.GRID_VALUE_LABEL.labelFor(GridValue.SIXTEENTH).toString());
        assertEquals("Triplet", TimelineGridActions.SUBDIVISION_LABEL.labelFor(GridSubdivision.TRIPLET).toString());
        assertEquals("Bars", TimelineGridActions.SLICE_MODE_LABEL.labelFor(SliceInPlaceMode.BARS).toString());
    }

    @Test
    void theAxisRulerLabelsARangeByItsKind() {
        final List<AutomatableParameter> parameters = document.getTracks().getFirst().getParameters();
        final AxisLabelView numbers = (AxisLabelView) TimelineGridActions.createAxisRuler(parameters.getFirst().getReference());
        // A numeric parameter labels its start, middle and end, a choice list puts its last choice
        // at the start, the last parameter (mute) reads On to Off, and a null range gives an empty
        // label.
        assertEquals(List.of("0", "0.5", "1"), List.of(numbers.getStartLabel(), numbers.getCenterLabel(), numbers.getEndLabel()));
        final AxisLabelView choices = (AxisLabelView) TimelineGridActions.createAxisRuler(new Choices());
        assertEquals(List.of("Saw", "Sine"), List.of(choices.getStartLabel(), choices.getEndLabel()), "the last choice at the start");
        final AxisLabelView onOff = (AxisLabelView) TimelineGridActions.createAxisRuler(parameters.getLast().getReference());
        assertEquals(List.of("Track 1/Mute", "On", "Off"), List.of(parameters.getLast().getPath(), onOff.getStartLabel(), onOff.getEndLabel()));
        assertEquals("", ((AxisLabelView) TimelineGridActions.createAxisRuler(null)).getStartLabel());
        // With all flags, RangeFormatter writes the minus sign U+2212 and appends the unit after a
        // space.
        assertEquals("\u22122.5 dB", unnamed.RangeFormatter.format(new Decibels(), -2.5, java.util.EnumSet.allOf(unnamed.FormatFlag.class)));
    }

    private static final class Choices implements ChoiceList, unnamed.EventTag {
        public int getChoiceCount() {
            return 2;
        }

        public Choice getChoice(int index) {
            return () -> index == 0 ? "Sine" : "Saw";
        }

        public unnamed.Event createPoint(double time, double value, unnamed.CurveType type, double tension) {
            return null;
        }
    }

    private static final class Decibels extends NumericClip {
        Decibels() {
            super(0.0);
        }

        @Override
        public String getUnit() {
            return "dB";
        }
    }
}
