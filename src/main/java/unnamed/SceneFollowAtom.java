package unnamed;

/**
 * The scene follow atom of the "float_common_atoms" plugin.
 */
public final class SceneFollowAtom extends Atom {
   public static final SceneFollowAtom INSTANCE = new SceneFollowAtom();

   private SceneFollowAtom() {
   }
}
