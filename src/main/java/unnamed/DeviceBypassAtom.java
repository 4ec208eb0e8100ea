package unnamed;

/**
 * The device bypass atom of the "float_common_atoms" plugin.
 */
public final class DeviceBypassAtom extends Atom {
   public static final DeviceBypassAtom INSTANCE = new DeviceBypassAtom();

   private DeviceBypassAtom() {
   }
}
