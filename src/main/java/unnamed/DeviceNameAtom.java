package unnamed;

/**
 * The device name atom of the "float_common_atoms" plugin.
 */
public final class DeviceNameAtom extends Atom {
   public static final DeviceNameAtom INSTANCE = new DeviceNameAtom();

   private DeviceNameAtom() {
   }
}
