/*
 * Single arranger note selection for the hooked note kind, built on the first getInstance call.
 * Grid snapping is off and free dragging is on; only usesFreeDrag differs from the plain variant.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerNoteSelectionHooked extends ArrangerNoteSelection {

   private static ArrangerNoteSelectionHooked instance;

   public static ArrangerNoteSelectionHooked getInstance() {
      if (instance == null) {
         instance = new ArrangerNoteSelectionHooked(Application.getInstance().getSelectionKinds().getArrangerNoteHookedKind());
      }
      return instance;
   }

   private ArrangerNoteSelectionHooked(final EventSelectionKind owner) {
      super(owner);
   }

   @Override
   protected boolean usesGridSnap() {
      return false;
   }

   @Override
   protected boolean usesFreeDrag() {
      return true;
   }
}
