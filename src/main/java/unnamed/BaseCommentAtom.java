package unnamed;

/**
 * The base comment atom of the "float_common_atoms" plugin.
 */
public final class BaseCommentAtom extends Atom {
   public static final BaseCommentAtom INSTANCE = new BaseCommentAtom();

   private BaseCommentAtom() {
   }
}
