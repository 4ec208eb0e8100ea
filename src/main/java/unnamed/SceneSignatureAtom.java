package unnamed;

/**
 * The scene signature atom of the "float_common_atoms" plugin.
 */
public final class SceneSignatureAtom extends Atom {
   public static final SceneSignatureAtom INSTANCE = new SceneSignatureAtom();

   private SceneSignatureAtom() {
   }
}
