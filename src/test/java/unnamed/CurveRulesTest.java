/*
 * Checks the rules under automation lanes: binary search over time-sorted events, interpolation
 * and tension curves in TimeWarp, grouping of lane edits into one undo step, and EventWriter
 * scaling times. Most tests use plain event lists and a shared clip, while the undo test uses a
 * parameter lane from AutomationLaneTest and the started document's history.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static unnamed.AutomationLaneTest.parameter;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.UndoHistory;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The search, curve and undo rules the automation lanes rest on.
 */
class CurveRulesTest {
   /**
    * Its 0.8 is what interpolation returns when there are no events.
    */
   private static final Clip CLIP = new Clip(0.8, false);

   static Event point(double time, double value, CurveType type, double tension) {
      return new Event(time, value, type, tension);
   }

   @Test
   void searchFindsFirstOrLastPointAtATimeOrTheComplementOfItsPlace() {
      // Two points share time 2: search gives index 1 for the first and 2 for the last. An absent
      // time returns the complement of its insertion point, so 5 decodes to 3 (after all) and 0
      // decodes to 0.
      List<Event> events = List.of(point(1, 0, CurveType.LINEAR, 0), point(2, 0, CurveType.LINEAR, 0), point(2, 0, CurveType.LINEAR, 0));

      assertEquals(1, EventSearch.search(events, 2.0, true));
      assertEquals(2, EventSearch.search(events, 2.0, false));
      assertEquals(3, EventSearch.insertionPoint(EventSearch.search(events, 5.0, true)));
      assertEquals(0, EventSearch.insertionPoint(EventSearch.search(events, 0.0, false)));
   }

   @Test
   void interpolationHoldsRampsAndJumps() {
      List<Event> events = List.of(point(0, 0.2, CurveType.HOLD, 0), point(4, 0.6, CurveType.LINEAR, 0), point(4, 1.0, CurveType.LINEAR, 0), point(8, 0.0, CurveType.LINEAR, 0));

      // HOLD keeps 0.2 until the next point. At 4 exactly, true gives the value before the jump
      // (0.2) and false the last point at 4 (1.0). At 6 the ramp is halfway from 1.0 to 0 (0.5),
      // and past the last point it keeps 0.0.
      assertEquals(0.2, TimeWarp.interpolate(events, 3.0, CLIP, false));
      assertEquals(0.2, TimeWarp.interpolate(events, 4.0, CLIP, true));
      assertEquals(1.0, TimeWarp.interpolate(events, 4.0, CLIP, false));
      assertEquals(0.5, TimeWarp.interpolate(events, 6.0, CLIP, false));
      assertEquals(0.0, TimeWarp.interpolate(events, 9.0, CLIP, false));
      assertEquals(0.8, TimeWarp.interpolate(List.of(), 1.0, CLIP, false));
   }

   @Test
   void tensionBendsTheRampThroughItsMidpointAndMirrorsByNegation() {
      for (double mid : new double[] {0.1, 0.5, 0.85}) {
         // The tension is chosen so the 0→1 ramp passes mid at its halfway time 1 of 2. The same
         // tension at time 1 of 4 equals the negated tension on the falling ramp at time 3.
         double tension = TimeWarp.tension(0.0, 1.0, mid);
         assertEquals(mid, TimeWarp.segmentValue(point(0, 0, CurveType.LINEAR, tension), point(2, 1, CurveType.LINEAR, 0), 1.0), 1e-9);
         assertEquals(TimeWarp.segmentValue(point(0, 0, CurveType.LINEAR, tension), point(4, 1, CurveType.LINEAR, 0), 1.0),
            TimeWarp.segmentValue(point(0, 1, CurveType.LINEAR, -tension), point(4, 0, CurveType.LINEAR, 0), 3.0), 1e-9);
      }

      // A flat ramp gives tension 0, and a midpoint of 0.0 gives tension 1.0.
      assertEquals(0.0, TimeWarp.tension(0.5, 0.5, 0.9));
      assertEquals(1.0, TimeWarp.tension(0.0, 1.0, 0.0));
   }

   @Test
   void nestedUndoableActionsFormOneStep() {
      AutomationLane lane = parameter("Volume").getLane();
      UndoHistory history = Application.getInstance().getDocument().getUndoHistory();
      // The new history has nothing to undo.
      assertFalse(history.undo());

      // Both inserts inside begin and end are undone by one undo under this name.
      lane.beginUndoableAction("Write Automation");
      lane.insertPoint(1.0, null);
      lane.insertPoint(2.0, null);
      lane.endUndoableAction();

      assertEquals("Write Automation", history.getUndoName());
      history.undo();
      assertFalse(lane.hasEvents());
   }

   @Test
   void writerTurnsTimesIntoBeatsAndKeepsOrder() {
      EventClip clip = CLIP.emptyClip();
      // With factor 2.0, times 3 and 1 become 6 and 2, and flush stores them sorted even though
      // they were added out of order.
      EventWriter writer = new EventWriter(clip, CLIP, 2.0, false);
      writer.add(point(3, 0.3, CurveType.LINEAR, 0));
      writer.add(point(1, 0.1, CurveType.LINEAR, 0));

      writer.flush();

      assertEquals(List.of(2.0, 6.0), clip.getEvents().stream().map(Event::getTime).toList());
   }
}
