package unnamed;

/**
 * The scene recording atom of the "float_common_atoms" plugin.
 */
public final class SceneRecordingAtom extends Atom {
   public static final SceneRecordingAtom INSTANCE = new SceneRecordingAtom();

   private SceneRecordingAtom() {
   }
}
