package unnamed;

import java.util.List;

/**
 * The rescaler a drag of selected notes runs: each step moves them by the shifts from where they
 * were when the drag started.
 */
public class NoteRescaler extends AbstractNoteRescaler {
   NoteRescaler(List<Event> events, EditContext context, Options mode) {
      initialize(events, context, mode, context);
      captureOriginalValues();
   }

   public void drag(double timeShift, double valueShift) {
      stretchNotes(getSelection(), timeShift, valueShift, getMode(), getOriginalValues());
   }
}
