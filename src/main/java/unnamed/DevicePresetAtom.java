package unnamed;

/**
 * The device preset atom of the "float_common_atoms" plugin.
 */
public final class DevicePresetAtom extends Atom {
   public static final DevicePresetAtom INSTANCE = new DevicePresetAtom();

   private DevicePresetAtom() {
   }
}
