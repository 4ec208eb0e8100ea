package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.ChangeVisitor;
import java.util.List;

/**
 * The life of a drag that moves points: set up on the dragged points, one undo step over the
 * lanes they are in, steps applied by the subclass, then cancelled (the originals restored) or
 * committed.
 */
public abstract class RescalerBase {
   private Options mode;
   private List<Event> items;
   private Editor editContext;
   private boolean cancelled;

   protected RescalerBase() {
   }

   protected void setup(Options mode, List<Event> items, ActionContext context, EditContext editContext) {
      this.mode = mode;
      this.items = items;
      this.editContext = editContext;
   }

   /**
    * Opens the undo step of the drag on each lane the points are in.
    */
   protected void buildRecords() {
      items.stream().map(Event::getParent).distinct().forEach(lane -> ((EventContainer)lane).beginUndoableAction("Move Notes"));
   }

   protected abstract void captureOriginalValues();

   protected abstract void reset();

   protected abstract void applyRestore();

   /**
    * Closes the undo step on the document of each changed lane (dropping it when the drag was
    * cancelled) and forgets the drag's state.
    */
   protected void finish() {
      visit(context -> {
         if (context instanceof MasterDocument document) {
            if (cancelled) {
               document.getUndoHistory().discard();
            } else {
               document.getUndoHistory().end();
            }
         }
      });
      reset();
   }

   protected abstract void visit(ChangeVisitor visitor);

   protected Options getMode() {
      return mode;
   }

   public Editor getEditContext() {
      return editContext;
   }

   public void cancel() {
      applyRestore();
      cancelled = true;
      finish();
   }

   public void commit() {
      finish();
   }
}
