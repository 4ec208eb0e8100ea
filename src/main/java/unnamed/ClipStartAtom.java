package unnamed;

/**
 * The clip start atom of the "float_common_atoms" plugin.
 */
public final class ClipStartAtom extends Atom {
   public static final ClipStartAtom INSTANCE = new ClipStartAtom();

   private ClipStartAtom() {
   }
}
