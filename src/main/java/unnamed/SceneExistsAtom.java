package unnamed;

/**
 * The scene exists atom of the "float_common_atoms" plugin.
 */
public final class SceneExistsAtom extends Atom {
   public static final SceneExistsAtom INSTANCE = new SceneExistsAtom();

   private SceneExistsAtom() {
   }
}
