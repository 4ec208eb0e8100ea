package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * Checks on document objects, used inside assert statements.
 */
public final class ModelChecks {
   private ModelChecks() {
   }

   public static boolean isModifiable(CoreObject object) {
      return object != null;
   }
}
