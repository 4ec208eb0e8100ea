package unnamed;

/**
 * The misc cue atom of the "float_common_atoms" plugin.
 */
public final class MiscCueAtom extends Atom {
   public static final MiscCueAtom INSTANCE = new MiscCueAtom();

   private MiscCueAtom() {
   }
}
