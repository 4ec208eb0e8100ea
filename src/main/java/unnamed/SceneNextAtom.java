package unnamed;

/**
 * The scene next atom of the "float_common_atoms" plugin.
 */
public final class SceneNextAtom extends Atom {
   public static final SceneNextAtom INSTANCE = new SceneNextAtom();

   private SceneNextAtom() {
   }
}
