package unnamed;

/**
 * The device audio input atom of the "float_common_atoms" plugin.
 */
public final class DeviceAudioInputAtom extends Atom {
   public static final DeviceAudioInputAtom INSTANCE = new DeviceAudioInputAtom();

   private DeviceAudioInputAtom() {
   }
}
