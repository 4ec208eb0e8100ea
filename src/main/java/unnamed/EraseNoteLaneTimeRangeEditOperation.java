package unnamed;

import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.Registry;
import java.util.List;

/**
 * One use of the erase operation on a note lane.
 */
public class EraseNoteLaneTimeRangeEditOperation extends EditOperation implements ActionContext {
   /**
    * Erases the notes from start to end as one undo step: the notes inside go, a note that crosses
    * an end is cut at it, and one that crosses both keeps its two outer parts.
    */
   public void erase(NoteLane lane, double start, double end) {
      lane.beginUndoableAction("Erase Time Range");
      for (Event event : List.copyOf(lane.getEvents())) {
         if (event instanceof Note note && note.getTime() < end && note.getEnd() > start) {
            if (note.getEnd() > end) {
               Note tail = note.copy();
               tail.setTime(end);
               tail.setDuration(note.getEnd() - end);
               Registry.register(tail);
               lane.addEvent(tail, false);
            }

            if (note.getTime() < start) {
               note.setDuration(start - note.getTime());
            } else {
               lane.removeEvent(note, true);
            }
         }
      }

      lane.endUndoableAction();
   }
}
