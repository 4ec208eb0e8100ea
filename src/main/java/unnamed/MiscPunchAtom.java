package unnamed;

/**
 * The misc punch atom of the "float_common_atoms" plugin.
 */
public final class MiscPunchAtom extends Atom {
   public static final MiscPunchAtom INSTANCE = new MiscPunchAtom();

   private MiscPunchAtom() {
   }
}
