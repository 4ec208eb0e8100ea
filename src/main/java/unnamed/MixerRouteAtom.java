package unnamed;

/**
 * The mixer route atom of the "float_common_atoms" plugin.
 */
public final class MixerRouteAtom extends Atom {
   public static final MixerRouteAtom INSTANCE = new MixerRouteAtom();

   private MixerRouteAtom() {
   }
}
