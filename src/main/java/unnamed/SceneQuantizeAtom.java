package unnamed;

/**
 * The scene quantize atom of the "float_common_atoms" plugin.
 */
public final class SceneQuantizeAtom extends Atom {
   public static final SceneQuantizeAtom INSTANCE = new SceneQuantizeAtom();

   private SceneQuantizeAtom() {
   }
}
