package unnamed;

/**
 * The scene launch atom of the "float_common_atoms" plugin.
 */
public final class SceneLaunchAtom extends Atom {
   public static final SceneLaunchAtom INSTANCE = new SceneLaunchAtom();

   private SceneLaunchAtom() {
   }
}
