/*
 * Each test starts from four notes at times 1, 2, 3 and 6, each with duration 1.0 and value 0.5.
 * Drags go through the document's edit context, which returns a rescaler. Each drag offset is
 * measured from the drag's start rather than added to the last one. Cancel restores every moved
 * and covered event without an undo step, while commit records one named step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static unnamed.AutomationLaneTest.times;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.MasterDocument;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Notes of the started document's note lane, dragged through its note editing and erased, and the
 * lane as a clip content view reads it.
 */
class NoteEditingTest {
   private MasterDocument document;
   private NoteLane lane;
   private Note a;
   private Note b;

   @BeforeEach
   void notesAt1236() {
      Application.main(new String[0]);
      document = Application.getInstance().getDocument();
      lane = document.getTracks().getFirst().getNoteLane();
      for (double time : new double[] {1.0, 2.0, 3.0, 6.0}) {
         lane.addEvent(new Note(time, 1.0, 0.5));
      }

      // Events are read back by index after adding, so indexes 0 and 1 are the notes at 1.0 and
      // 2.0.
      a = (Note)lane.getEvent(0);
      b = (Note)lane.getEvent(1);
   }

   private NoteRescaler drag(Event... events) {
      return document.getEditContext().startDrag(List.of(events), null);
   }

   @Test
   void dragTwoNotesPastANeighbourThenCancel() {
      Event neighbour = lane.getEvent(2);
      NoteRescaler rescaler = drag(a, b);

      // Moving by 1.5 lands the pair at 2.5 and 3.5, and the note at 3.0 beneath them leaves the
      // lane. The value rises by 0.5 + 0.25 = 0.75.
      rescaler.drag(1.5, 0.25);
      assertEquals(List.of(2.5, 3.5, 6.0), times(lane));
      assertEquals(0.75, a.getValue());

      // Offsets count from the drag start, so 0.5 puts the pair at 1.5 and 2.5. The covered note
      // comes back at 3.0, but as a new object.
      rescaler.drag(0.5, 0.0);
      assertEquals(List.of(1.5, 2.5, 3.0, 6.0), times(lane));
      assertNotSame(neighbour, lane.getEvent(2));

      rescaler.cancel();
      assertEquals(List.of(1.0, 2.0, 3.0, 6.0), times(lane));
      assertEquals(0.5, a.getValue());
      assertNull(document.getUndoHistory().getUndoName());
   }

   @Test
   void notesBeforeThePushedBlockKeepTheirRecordedTime() {
      NoteRescaler rescaler = drag(b, lane.getEvent(2));

      // Moving back 1.5 puts the pair at 0.5 and 1.5 over the note at 1.0, which leaves the lane.
      // Moving only 0.5 brings that note back at its recorded 1.0.
      rescaler.drag(-1.5, 0.0);
      assertEquals(List.of(0.5, 1.5, 6.0), times(lane));

      rescaler.drag(-0.5, 0.0);
      assertEquals(List.of(1.0, 1.5, 2.5, 6.0), times(lane));
      rescaler.commit();
      assertEquals("Move Notes", document.getUndoHistory().getUndoName());
   }

   @Test
   void timesSnapAndValuesStayWithin0To1() {
      NoteRescaler rescaler = drag(a);

      // 1.1000004 snaps to 1.1, and 0.5 + 0.8 = 1.3 is held at 1.0.
      rescaler.drag(0.1000004, 0.8);
      assertEquals(1.1, a.getTime());
      assertEquals(1.0, a.getValue());
   }

   @Test
   void pointsOfAnAutomationLaneStopAtTheirNeighbourButNotAtTheLastPoint() {
      AutomationLane volume = document.getTracks().getFirst().getParameters().getFirst().getLane();
      AutomationLaneTest.points(volume, 0.0, 0.2, 4.0, 0.5, 8.0, 0.9);
      Event first = volume.getEvent(0);
      Event last = volume.getEvent(2);

      // Both points move by 6. The first stops at 4.0, where its neighbour sits, while the last
      // has nothing after it and reaches 8 + 6 = 14.
      drag(first, last).drag(6.0, 0.0);
      assertEquals(4.0, first.getTime());
      assertEquals(14.0, last.getTime());
   }

   @Test
   void eraseCutsTheNotesAtTheRangeEndsAsOneUndoStep() {
      Note across = new Note(0.0, 10.0, 0.5);
      lane.addEvent(across);
      // Erasing 1.5 to 5.0 splits the ten-long note into 0 to 1.5 and a new piece from 5.0 to
      // 10.0. The note at 1.0 is cut to 0.5, and the notes at 2.0 and 3.0, wholly inside the
      // range, go.
      lane.eraseTimeRange(1.5, 5.0);

      assertEquals(List.of(0.0, 1.0, 5.0, 6.0), times(lane));
      assertEquals(List.of(1.5, 0.5, 5.0, 1.0), lane.getEvents().stream().map(note -> ((Note)note).getDuration()).toList());
      assertEquals("Erase Time Range", document.getUndoHistory().getUndoName());
      // One undo restores all five notes and the full duration, so the whole cut is a single step.
      document.getUndoHistory().undo();
      assertEquals(List.of(0.0, 1.0, 2.0, 3.0, 6.0), times(lane));
      assertEquals(10.0, ((Note)lane.getEvent(0)).getDuration());
   }

   @Test
   void eraseIsARegisteredEditOperation() {
      EraseNoteLaneTimeRangeOperation operation = EraseNoteLaneTimeRangeOperation.INSTANCE;

      assertSame(operation, Application.getInstance().getRegistry().findDefinition(5525));
      assertSame(operation, Application.getInstance().getRegistry().findDefinition("erase_note_lane_time_range_operation"));
      assertEquals(Boolean.TRUE, operation.getParameter("not_engine"));
      assertEquals("edit_operation", operation.getOperationType());
      assertEquals(EraseNoteLaneTimeRangeEditOperation.class, operation.getTargetClass());
      assertFalse(operation.canMerge());
      // createContext makes a new context on each call, while the items definition is the same
      // object each time.
      assertNotSame(operation.createContext(), operation.createContext());
      assertSame(operation.getItemsDefinition(), operation.getItemsDefinition());
      assertEquals(Boolean.TRUE, operation.getItemsDefinition().get("not_engine"));
   }

   @Test
   void clipContentViewReadsTheLane() {
      ClipContentView view = new ClipContentView((NoteHandler) document.getTimeline().getSelectionHandler().getHandlerFor(lane), null);

      // The view reads the lane at index 0 and reports it as unlocked.
      assertEquals(0, view.getLaneIndex());
      assertFalse(view.isLocked());
   }
}
