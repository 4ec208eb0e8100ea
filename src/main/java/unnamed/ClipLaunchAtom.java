package unnamed;

/**
 * The clip launch atom of the "float_common_atoms" plugin.
 */
public final class ClipLaunchAtom extends Atom {
   public static final ClipLaunchAtom INSTANCE = new ClipLaunchAtom();

   private ClipLaunchAtom() {
   }
}
