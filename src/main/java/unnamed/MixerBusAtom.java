package unnamed;

/**
 * The mixer bus atom of the "float_common_atoms" plugin.
 */
public final class MixerBusAtom extends Atom {
   public static final MixerBusAtom INSTANCE = new MixerBusAtom();

   private MixerBusAtom() {
   }
}
