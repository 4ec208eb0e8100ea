package unnamed;

/**
 * The scene color atom of the "float_common_atoms" plugin.
 */
public final class SceneColorAtom extends Atom {
   public static final SceneColorAtom INSTANCE = new SceneColorAtom();

   private SceneColorAtom() {
   }
}
