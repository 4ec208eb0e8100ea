package unnamed;

/**
 * The mixer volume atom of the "float_common_atoms" plugin.
 */
public final class MixerVolumeAtom extends Atom {
   public static final MixerVolumeAtom INSTANCE = new MixerVolumeAtom();

   private MixerVolumeAtom() {
   }
}
