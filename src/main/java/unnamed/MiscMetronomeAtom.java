package unnamed;

/**
 * The misc metronome atom of the "float_common_atoms" plugin.
 */
public final class MiscMetronomeAtom extends Atom {
   public static final MiscMetronomeAtom INSTANCE = new MiscMetronomeAtom();

   private MiscMetronomeAtom() {
   }
}
