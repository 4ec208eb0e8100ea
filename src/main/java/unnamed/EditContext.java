package unnamed;

import com.drarovan.flt.document.core.master.NoteSelection;
import com.drarovan.ramona.core.ActionContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The note editing of a document: it groups selected notes by lane, starts the rescaler that
 * drags them, and keeps which copy each copied note became.
 */
public class EditContext implements Owner, Editor, Selectable, ActionContext, com.drarovan.flt.document.core.iface.EditContext {
   private final Map<Event, Event> copies = new HashMap<>();

   public NoteSelection getSelection(List<Event> events) {
      return new NoteSelection(events);
   }

   /**
    * Starts moving or stretching the notes; each step of the drag gives the shifts from where they
    * were.
    */
   public NoteRescaler startDrag(List<Event> events, Options mode) {
      return new NoteRescaler(events, this, mode);
   }

   void putCopy(Event original, Event copy) {
      copies.put(original, copy);
   }

   /**
    * The copy the note last became, or null.
    */
   public Event getCopy(Event original) {
      return copies.get(original);
   }
}
