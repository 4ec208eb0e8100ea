package unnamed;

/**
 * The scene playing atom of the "float_common_atoms" plugin.
 */
public final class ScenePlayingAtom extends Atom {
   public static final ScenePlayingAtom INSTANCE = new ScenePlayingAtom();

   private ScenePlayingAtom() {
   }
}
