package unnamed;

/**
 * The device remote atom of the "float_common_atoms" plugin.
 */
public final class DeviceRemoteAtom extends Atom {
   public static final DeviceRemoteAtom INSTANCE = new DeviceRemoteAtom();

   private DeviceRemoteAtom() {
   }
}
