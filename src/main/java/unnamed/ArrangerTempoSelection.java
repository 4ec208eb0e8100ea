/*
 * Holds one arranger tempo selection. It is built on the first getInstance call from the
 * application's arranger tempo kind and reused on every later call.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerTempoSelection extends TempoSelectionBase {

   private static ArrangerTempoSelection instance;

   public static ArrangerTempoSelection getInstance() {
      if (instance == null) {
         instance = new ArrangerTempoSelection(Application.getInstance().getSelectionKinds().getArrangerTempoKind());
      }
      return instance;
   }

   private ArrangerTempoSelection(EventSelectionKind owner) {
      super(owner);
   }
}
