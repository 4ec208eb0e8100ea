package unnamed;

/**
 * The scene index atom of the "float_common_atoms" plugin.
 */
public final class SceneIndexAtom extends Atom {
   public static final SceneIndexAtom INSTANCE = new SceneIndexAtom();

   private SceneIndexAtom() {
   }
}
