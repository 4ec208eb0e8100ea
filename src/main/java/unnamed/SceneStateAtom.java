package unnamed;

/**
 * The scene state atom of the "float_common_atoms" plugin.
 */
public final class SceneStateAtom extends Atom {
   public static final SceneStateAtom INSTANCE = new SceneStateAtom();

   private SceneStateAtom() {
   }
}
