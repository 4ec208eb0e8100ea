package unnamed;

import com.drarovan.base.async.Promise;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

/**
 * The editor of a device's module grid. Dropping a module on it inserts the module where it was
 * dropped.
 */
public class ModuleGridEditor {
   final ModuleGrid moduleGrid;
   private final InteractionBuffer interactionBuffer = new InteractionBuffer();

   public ModuleGridEditor(ModuleGrid moduleGrid) {
      this.moduleGrid = moduleGrid;
   }

   public Promise insert(ModuleSpec spec, ModuleLibrarySelection selection, ModuleGridInsertionPoint point) {
      return new ModuleGridInsertionCommand(this, interactionBuffer, selection, point, spec).run();
   }
}
