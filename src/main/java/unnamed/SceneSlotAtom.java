package unnamed;

/**
 * The scene slot atom of the "float_common_atoms" plugin.
 */
public final class SceneSlotAtom extends Atom {
   public static final SceneSlotAtom INSTANCE = new SceneSlotAtom();

   private SceneSlotAtom() {
   }
}
