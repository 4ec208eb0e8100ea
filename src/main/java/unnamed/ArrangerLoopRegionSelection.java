/*
 * Provides the single arranger loop-region event selection, built on the first getInstance call
 * from the application's loop-region kind, and gives it its own shortcut context.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerLoopRegionSelection extends ArrangerSelectionRoot {


   /**
    * The shortcut context id is arranger_loop_region_selection, and the generic event context is
    * passed as its second argument.
    */
   public static final ShortcutContext selectionType = new ShortcutContext("arranger_loop_region_selection", EventSelectionWidget.eventContext);
   private static ArrangerLoopRegionSelection instance;

   public static ArrangerLoopRegionSelection getInstance() {
      if (instance == null) {
         instance = new ArrangerLoopRegionSelection(Application.getInstance().getSelectionKinds().getArrangerLoopRegionKind());
      }

      return instance;
   }

   private ArrangerLoopRegionSelection(final EventSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return selectionType;
   }
}
