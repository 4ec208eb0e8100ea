/*
 * Exercises the editing operations of the first track's volume automation lane: inserting points
 * as one undo step, merging linear and hold points, batches, pasting, inserting time, clearing,
 * splitting, mirroring, removing and rendering loops. startDocument restarts the application and
 * takes the lane and parameter clip before each test, and the static helpers here are shared with
 * AbstractAutomationClipTest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.master.ClipPlacement;
import com.drarovan.flt.document.core.master.UndoHistory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The automation lane of the started document's parameters.
 */
class AutomationLaneTest {
   private AutomatableParameter volume;
   private AutomationLane lane;
   private Clip clip;

   /**
    * Runs Application.main before each lookup and throws if no parameter has the path Track 1/
    * followed by the name.
    */
   static AutomatableParameter parameter(String name) {
      Application.main(new String[0]);
      return Application.getInstance().getDocument().getTracks().getFirst().getParameters().stream()
         .filter(parameter -> parameter.getPath().equals("Track 1/" + name)).findFirst().orElseThrow();
   }

   static void points(EventTimeline lane, double... timesAndValues) {
      for (int i = 0; i < timesAndValues.length; i += 2) {
         lane.addEvent(new Event(timesAndValues[i], timesAndValues[i + 1], CurveType.LINEAR, 0.0));
      }
   }

   static List<Double> times(EventTimeline lane) {
      return lane.getEvents().stream().map(Event::getTime).toList();
   }

   static List<Double> values(EventTimeline lane) {
      return lane.getEvents().stream().map(Event::getValue).toList();
   }

   @BeforeEach
   void startDocument() {
      volume = parameter("Volume");
      lane = volume.getLane();
      clip = volume.getParameterClip();
   }

   @Test
   void insertPointSamplesTheValueAsOneUndoStepAndReadsBack() {
      UndoHistory history = Application.getInstance().getDocument().getUndoHistory();
      assertFalse(lane.hasEvents());

      // The point at 4 takes the lane's current 0.8; with 0.2 at 8, the value at 6 is halfway at
      // 0.5, and one undo removes both points.
      lane.insertPoint(4.0, null);
      lane.insertPointWithValue(8.0, 0.2, null, false, CurveType.LINEAR, -1, clip, null, true);

      assertEquals(List.of(4.0, 8.0), times(lane));
      assertEquals(0.8, lane.getEvent(0).getValue());
      assertEquals(0.5, lane.getValueAt(6.0, clip), 1e-9);
      assertEquals("Insert Automation Event", history.getUndoName());
      assertTrue(history.undo());
      assertFalse(lane.hasEvents());
   }

   @Test
   void linearPointOnAHoldPointKeepsTheLevelFlat() {
      points(lane, 8.0, 0.6);
      lane.insertPointWithValue(4.0, 0.2, null, false, CurveType.HOLD, -1, clip, null, true);

      // The linear point joins the hold point at 4, and its 0.5 is held flat by a new point at 8
      // before the 0.6.
      lane.insertPointWithValue(4.0, 0.5, null, false, CurveType.LINEAR, -1, clip, null, true);

      assertEquals(List.of(4.0, 4.0, 8.0, 8.0), times(lane));
      assertEquals(List.of(0.2, 0.5, 0.5, 0.6), values(lane));
      assertEquals(0.5, lane.getValueAt(6.0, clip));
   }

   @Test
   void pointAtAnExistingTimeLeavesTheCurveAfterIt() {
      points(lane, 0.0, 0.0, 4.0, 1.0, 8.0, 0.0);

      // The value 0.5 at 6 shows that the segment after 4 still starts from 1.0; from 0.5 it would
      // be 0.25.
      lane.insertPoints(new double[] {4.0}, new double[] {0.5}, CurveType.LINEAR, null, true, false, clip, null);

      assertEquals(0.5, lane.getValueAt(6.0, clip), 1e-9);
   }

   @Test
   void batchDropsPairedJumpsAndHoldRepeats() {
      points(lane, 0.0, 0.5, 16.0, 0.5);
      List<LaneEvent> kept = new ArrayList<>();

      // The expected lists keep 0.2 at 4, 0.3 at 7 and 0.4 at 8, drop 0.1, 0.9 and the repeated
      // 0.2 at 6, and add 0.5 at 8 so the old level resumes; the callback gets only the kept
      // points.
      lane.insertPoints(new double[] {4.0, 4.0, 6.0, 7.0, 8.0, 8.0}, new double[] {0.1, 0.2, 0.2, 0.3, 0.4, 0.9}, CurveType.HOLD, null, false, false, clip, kept::addAll);

      assertEquals(List.of(0.0, 4.0, 7.0, 8.0, 8.0, 16.0), times(lane));
      assertEquals(List.of(0.5, 0.2, 0.3, 0.4, 0.5, 0.5), values(lane));
      assertEquals(List.of(4.0, 7.0, 8.0), kept.stream().map(LaneEvent::getTime).toList());
   }

   @Test
   void pasteHoldsTheSequenceValuesToItsEnds() {
      EventClip copied = clip.emptyClip();
      points(copied, 2.0, 0.2, 6.0, 0.6);

      // The copied points at 2 and 6 land at 6 and 10, and the ends 4 and 12 hold the nearest
      // values; pasting onto pan at 4 gives the same inner points plus one at 4.
      lane.insertRange(TimeSegment.of(4.0, 8.0, copied), new ClipPlacement(clip, 1.0));
      assertEquals(List.of(4.0, 6.0, 10.0, 12.0), times(lane));
      assertEquals(List.of(0.2, 0.2, 0.6, 0.6), values(lane));

      AutomationLane pan = parameter("Pan").getLane();
      pan.insertClip(copied, 4.0, clip);
      assertEquals(List.of(4.0, 6.0, 10.0), times(pan));
   }

   @Test
   void insertingTimeOnASteppedLanePinsTheOldValue() {
      points(lane, 0.0, 0.0, 4.0, 1.0, 8.0, 0.0);
      Set<ShiftableLane> shifted = new HashSet<>();

      // The second call with the same set leaves the lane as the first left it: 0.5 is pinned at 2
      // and 4, and the points from 4 move to 6 and 10.
      lane.shiftEvents(2.0, 2.0, null, shifted);
      lane.shiftEvents(2.0, 2.0, null, shifted);

      assertEquals(List.of(0.0, 2.0, 4.0, 6.0, 10.0), times(lane));
      assertEquals(0.5, lane.getValueAt(3.0, clip));
      assertEquals(1.0, lane.getValueAt(6.0, clip));
   }

   @Test
   void clearingARangeKeepsTheValuesAtItsEnds() {
      points(lane, 0.0, 0.0, 4.0, 1.0, 8.0, 1.0);

      // Clearing removes the point at 4 and pins 0.5 at 2, on the rise from 0 to 1, and 1.0 at 6.
      lane.clearRange(2.0, 6.0, null, null, false, false);

      assertEquals(List.of(0.0, 2.0, 6.0, 8.0), times(lane));
      assertEquals(List.of(0.0, 0.5, 1.0, 1.0), values(lane));
   }

   @Test
   void insertSegmentPinsItsStartAndEndValues() {
      points(lane, 0.0, 0.0, 8.0, 0.0);

      lane.insertSegment(2.0, 6.0, 0.3, 0.7, 4.0, clip);

      assertEquals(0.3, lane.getValueAt(2.0, clip));
      assertEquals(0.7, lane.getValueAt(6.0, clip));
   }

   @Test
   void splitKeepsTheCurveAsOneUndoStep() {
      points(lane, 0.0, 0.0, 8.0, 1.0);

      // Splitting at 2 adds 0.25 on the line from 0 to 1 over 8 beats; splitting at 10, past the
      // last point, adds a hold point keeping 1.0.
      lane.splitAt(2.0, null, null);
      lane.splitAt(10.0, null, null);

      assertEquals(List.of(0.0, 2.0, 8.0, 10.0), times(lane));
      assertEquals(List.of(0.0, 0.25, 1.0, 1.0), values(lane));
      assertEquals(CurveType.HOLD, lane.getEvent(3).getCurveType());
      assertEquals("Split Events", Application.getInstance().getDocument().getUndoHistory().getUndoName());
   }

   @Test
   void mirroringARangePlaysItBackwards() {
      points(lane, 0.0, 0.0, 4.0, 1.0);
      lane.getEvent(0).setTension(0.5);
      double before = lane.getValueAt(1.0, clip);

      // The range is reversed, so with tension 0.5 on the first point, the value at 1 before
      // equals the value at 3 after.
      lane.scaleEvents(0.0, 4.0, 2.0, 4.0, 0.0, null);

      assertEquals(List.of(1.0, 0.0), values(lane));
      assertEquals(before, lane.getValueAt(3.0, clip), 1e-9);
   }

   @Test
   void removesPointsAtATimeAndRedundantPoints() {
      // Of the three points at 4, the middle one goes; the flat 0.3 points at 8 and 12 add nothing
      // to the 0.3 at 4 and are cleared.
      points(lane, 4.0, 0.1, 4.0, 0.2, 4.0, 0.3);
      lane.removeEventsAt(4.0, false, false);
      assertEquals(List.of(0.1, 0.3), values(lane));

      points(lane, 8.0, 0.3, 12.0, 0.3);
      lane.clearRedundantEvents(0.0, 12.0, clip);
      assertEquals(List.of(0.1, 0.3), values(lane));
   }

   @Test
   void readsValueCurveTypeAndConstancy() {
      assertTrue(lane.isConstantValue(clip));
      assertEquals(CurveType.LINEAR, lane.getInterpolationAt(2.0, false));
      lane.insertPointWithValue(0.0, 0.2, null, false, CurveType.HOLD, -1, clip, null, true);
      points(lane, 4.0, 0.6);

      assertEquals(0.2, lane.getValueAt(2.0, clip));
      assertEquals(0.6, lane.getValueAt(4.0, clip));
      assertEquals(CurveType.HOLD, lane.getInterpolationAt(0.0, false));
      assertFalse(lane.isConstantValue(clip));
   }

   @Test
   void rendersALoopSegmentBySegment() {
      points(lane, 4.0, 0.0, 8.0, 1.0);

      // The last flag of interpolate picks between the two values at the jump at 6, 1.0 or 0.0;
      // createClip returns the lane's own points.
      EventClip rendered = lane.createClipSegment(2.0, 9.0, 0.0, 4.0, 8.0, 0, clip, clip, 0.0);

      List<Event> events = rendered.getEvents();
      assertEquals(0.0, TimeWarp.interpolate(events, 1.0, clip, false));
      assertEquals(0.5, TimeWarp.interpolate(events, 4.0, clip, false));
      assertEquals(1.0, TimeWarp.interpolate(events, 6.0, clip, true));
      assertEquals(0.0, TimeWarp.interpolate(events, 6.0, clip, false));
      assertEquals(0.75, TimeWarp.interpolate(events, 9.0, clip, true));
      assertEquals(List.of(4.0, 8.0), times(lane.createClip(clip, clip)));
   }
}
