package unnamed;

/**
 * The misc signature atom of the "float_common_atoms" plugin.
 */
public final class MiscSignatureAtom extends Atom {
   public static final MiscSignatureAtom INSTANCE = new MiscSignatureAtom();

   private MiscSignatureAtom() {
   }
}
