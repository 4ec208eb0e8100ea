/*
 * Single arranger note selection for the plain note kind, built on the first getInstance call.
 * Both usesGridSnap and usesFreeDrag return false, so it matches the hooked variant except that
 * free dragging is off.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerNoteSelectionPlain extends ArrangerNoteSelection {

   private static ArrangerNoteSelectionPlain instance;

   public static ArrangerNoteSelectionPlain getInstance() {
      if (instance == null) {
         instance = new ArrangerNoteSelectionPlain(Application.getInstance().getSelectionKinds().getArrangerNotePlainKind());
      }
      return instance;
   }

   private ArrangerNoteSelectionPlain(final EventSelectionKind owner) {
      super(owner);
   }

   @Override
   protected boolean usesGridSnap() {
      return false;
   }

   @Override
   protected boolean usesFreeDrag() {
      return false;
   }
}
