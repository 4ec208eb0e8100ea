/*
 * Holds one arranger loop selection. It is built on the first getInstance call from the
 * application's arranger loop kind and returned unchanged on later calls.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerLoopSelectionSimple extends ArrangerSelectionBase {
   private static ArrangerLoopSelectionSimple instance;

   public static ArrangerLoopSelectionSimple getInstance() {
      if (instance == null) {
         instance = new ArrangerLoopSelectionSimple(Application.getInstance().getSelectionKinds().getArrangerLoopKind());
      }
      return instance;
   }

   private ArrangerLoopSelectionSimple(final EventSelectionKind owner) {
      super(owner);
   }
}
