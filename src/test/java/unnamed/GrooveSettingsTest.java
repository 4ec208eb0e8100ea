/*
 * Tests groove settings in four ways: defaults and amount clamping on the started document, undo
 * and redo mixed with other document edits, listener and change-set bookkeeping on a standalone
 * instance, and use after dispose.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.UndoHistory;
import com.drarovan.ramona.core.ChangeSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class GrooveSettingsTest {
   @Test
   void theDocumentsGrooveAmountIsClampedToZeroToOne() {
      Application.main(new String[0]);
      GrooveSettings groove = Application.getInstance().getDocument().getGrooveSettings();
      assertEquals(List.of(NoteValue.EIGHTH, GrooveShape.STRAIGHT, 1.0, false),
            List.of(groove.getNoteValue(), groove.getShape(), groove.getAmount(), groove.isEnabled()));

      // Amounts outside the range are clamped, not rejected: -0.2 reads back as 0.0 and 1.5 as
      // 1.0.
      groove.setAmount(-0.2);
      assertEquals(0.0, groove.getAmount());
      groove.setAmount(1.5);
      assertEquals(1.0, groove.getAmount());
   }

   @Test
   void undoAndRedoTakeGrooveChangesInOrderWithTheDocumentsSteps() {
      Application.main(new String[0]);
      MasterDocument document = Application.getInstance().getDocument();
      GrooveSettings groove = document.getGrooveSettings();
      AutomationLane volume = document.getTracks().getFirst().getParameters().getFirst().getLane();
      UndoHistory history = document.getUndoHistory();
      groove.setAmount(0.5);
      volume.insertPoint(2.0, null);
      groove.setEnabled(true);

      // Three steps were recorded: amount, automation point, enable. The two undos revert the
      // enable and the point, leaving the amount at 0.5.
      history.undo();
      history.undo();
      assertEquals(List.of(0.5, false, 0), List.of(groove.getAmount(), groove.isEnabled(), volume.eventCount()));
      history.undo();
      assertEquals(1.0, groove.getAmount());
      assertTrue(history.redo() && history.redo());
      assertEquals(List.of(0.5, 1), List.of(groove.getAmount(), volume.eventCount()));
      assertEquals("Insert Automation Event", history.getUndoName());
      // A new edit after undoing drops the redo step, so the enable stays off.
      groove.setShape(GrooveShape.SWING);
      assertFalse(history.redo());
      assertFalse(groove.isEnabled());
   }

   @Test
   void changesReachTheListenersOnceAndUndoPutsTheOldValuesBack() {
      ChangeSet changes = new ChangeSet();
      GrooveSettings groove = new GrooveSettings(changes);
      List<Object> heard = new ArrayList<>();
      ValueListener listener = event -> heard.add(((ListenerEvent)event).getPreviousValue() + ">" + ((ListenerEvent)event).getValue());
      groove.addNoteListener(listener);
      groove.addAmountListener(listener);
      groove.addEnabledListener(listener);

      groove.setNoteValue(NoteValue.SIXTEENTH);
      // Setting the same value twice notifies and records only once, and shape has no listener.
      // That gives three notifications but four changes.
      groove.setNoteValue(NoteValue.SIXTEENTH);
      groove.setAmount(0.5);
      groove.setEnabled(true);
      groove.setShape(GrooveShape.SWING);
      assertEquals(List.of("EIGHTH>SIXTEENTH", "1.0>0.5", "false>true"), heard);
      assertEquals(4, changes.getChanges().size());

      // Undo reverts in reverse order, so the note value's notification comes last. With enabled
      // and amount reverting too, heard grows to six entries.
      changes.undo();
      assertEquals(List.of(NoteValue.EIGHTH, GrooveShape.STRAIGHT, 1.0, false),
            List.of(groove.getNoteValue(), groove.getShape(), groove.getAmount(), groove.isEnabled()));
      assertEquals("SIXTEENTH>EIGHTH", heard.get(heard.size() - 1));
      assertTrue(changes.getChanges().isEmpty());

      groove.removeNoteListener(listener);
      groove.setNoteValue(NoteValue.QUARTER);
      // The note listener was removed, so QUARTER adds nothing and the count stays at six.
      assertEquals(6, heard.size());
   }

   @Test
   void aDisposedGrooveCanNoLongerBeUsed() {
      GrooveSettings groove = new GrooveSettings(new ChangeSet());
      // clone returns this same instance rather than a copy.
      assertSame(groove, groove.clone());
      assertSame(GrooveSettingsDescriptor.INSTANCE, groove.getSelfType());
      groove.dispose();
      assertFalse(groove.isAccessible());
      // After dispose, both a setter and a second dispose fail with AssertionError.
      assertThrows(AssertionError.class, () -> groove.setAmount(0.5));
      assertThrows(AssertionError.class, groove::dispose);
   }
}
