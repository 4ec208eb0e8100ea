package unnamed;

/**
 * The scene tempo atom of the "float_common_atoms" plugin.
 */
public final class SceneTempoAtom extends Atom {
   public static final SceneTempoAtom INSTANCE = new SceneTempoAtom();

   private SceneTempoAtom() {
   }
}
