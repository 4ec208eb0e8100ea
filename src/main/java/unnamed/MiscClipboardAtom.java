package unnamed;

/**
 * The misc clipboard atom of the "float_common_atoms" plugin.
 */
public final class MiscClipboardAtom extends Atom {
   public static final MiscClipboardAtom INSTANCE = new MiscClipboardAtom();

   private MiscClipboardAtom() {
   }
}
