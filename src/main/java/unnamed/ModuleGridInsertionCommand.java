/*
 * Non-cancellable asynchronous command that places one module into a module grid at a stored
 * insertion point. The constructor keeps the point, the spec and a required editor. insertModule
 * casts the point's target to ModuleGrid and the spec to ModuleDefinition, then adds the module at
 * the point's column and row along with the editor's grid.
 */
package unnamed;

import com.drarovan.base.async.Promise;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

import java.util.Objects;

class ModuleGridInsertionCommand extends AsyncCommand {
    final ModuleGridInsertionPoint insertionPoint;
    final ModuleSpec moduleSpec;
    final ModuleGridEditor editor;

    ModuleGridInsertionCommand(final ModuleGridEditor editor, final InteractionBuffer interactionBuffer, final ModuleLibrarySelection moduleLibSelection, final ModuleGridInsertionPoint insertionPoint, final ModuleSpec spec) {
        super(interactionBuffer, moduleLibSelection);
        this.insertionPoint = insertionPoint;
        this.moduleSpec = spec;
        // A null editor fails at construction, before insertModule can read editor.moduleGrid.
        Objects.requireNonNull(editor);
        this.editor = editor;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    protected void insertModule(final Promise promise) {
        ((ModuleGrid) insertionPoint.getTarget()).addModule((ModuleDefinition) moduleSpec, editor.moduleGrid, insertionPoint.getColumn(), insertionPoint.getRow());
    }


}
