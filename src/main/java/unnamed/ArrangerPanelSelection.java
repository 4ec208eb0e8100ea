/*
 * Holds one arranger panel range selection. It is built on the first getInstance call from the
 * application's arranger panel kind and reused on every later call.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerPanelSelection extends PanelSelectionBase {
   private static ArrangerPanelSelection instance;

   public static ArrangerPanelSelection getInstance() {
      if (instance == null) {
         instance = new ArrangerPanelSelection(Application.getInstance().getSelectionKinds().getArrangerPanelKind());
      }
      return instance;
   }

   private ArrangerPanelSelection(final RangeSelectionKind owner) {
      super(owner);
   }
}
