package unnamed;

import com.drarovan.base.async.Promise;

/**
 * A command started from the user's interaction with a library selection. Running it inserts
 * what it inserts and ends its promise.
 */
public abstract class AsyncCommand {
   private final InteractionBuffer interactionBuffer;
   private final ModuleLibrarySelection selection;

   protected AsyncCommand(InteractionBuffer interactionBuffer, ModuleLibrarySelection selection) {
      this.interactionBuffer = interactionBuffer;
      this.selection = selection;
   }

   public abstract boolean isCancellable();

   protected abstract void insertModule(Promise promise);

   public Promise run() {
      Promise promise = new Promise();
      insertModule(promise);
      promise.complete();
      return promise;
   }
}
