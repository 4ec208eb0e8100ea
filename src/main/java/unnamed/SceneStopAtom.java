package unnamed;

/**
 * The scene stop atom of the "float_common_atoms" plugin.
 */
public final class SceneStopAtom extends Atom {
   public static final SceneStopAtom INSTANCE = new SceneStopAtom();

   private SceneStopAtom() {
   }
}
