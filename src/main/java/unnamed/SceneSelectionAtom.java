package unnamed;

/**
 * The scene selection atom of the "float_common_atoms" plugin.
 */
public final class SceneSelectionAtom extends Atom {
   public static final SceneSelectionAtom INSTANCE = new SceneSelectionAtom();

   private SceneSelectionAtom() {
   }
}
