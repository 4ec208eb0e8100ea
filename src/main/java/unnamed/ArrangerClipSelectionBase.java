/*
 * Builds one clip range selection from the application's arranger clip kind on the first
 * getInstance call and returns that same object afterwards. The constructor is protected, so
 * subclasses can extend it.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerClipSelectionBase extends ClipSelectionBase {

   private static ArrangerClipSelectionBase instance;
   public static ArrangerClipSelectionBase getInstance(){
      if(instance==null) {
         instance = new ArrangerClipSelectionBase(Application.getInstance().getSelectionKinds().getArrangerClipKind());
      }
      return instance;
   }

   protected ArrangerClipSelectionBase(RangeSelectionKind owner) {
      super(owner);
   }

}
