package unnamed;

/**
 * The scene queued atom of the "float_common_atoms" plugin.
 */
public final class SceneQueuedAtom extends Atom {
   public static final SceneQueuedAtom INSTANCE = new SceneQueuedAtom();

   private SceneQueuedAtom() {
   }
}
