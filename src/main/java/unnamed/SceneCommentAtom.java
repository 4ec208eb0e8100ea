package unnamed;

/**
 * The scene comment atom of the "float_common_atoms" plugin.
 */
public final class SceneCommentAtom extends Atom {
   public static final SceneCommentAtom INSTANCE = new SceneCommentAtom();

   private SceneCommentAtom() {
   }
}
