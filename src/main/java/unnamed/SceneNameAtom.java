package unnamed;

/**
 * The scene name atom of the "float_common_atoms" plugin.
 */
public final class SceneNameAtom extends Atom {
   public static final SceneNameAtom INSTANCE = new SceneNameAtom();

   private SceneNameAtom() {
   }
}
