package unnamed;

/**
 * The device enabled atom of the "float_common_atoms" plugin.
 */
public final class DeviceEnabledAtom extends Atom {
   public static final DeviceEnabledAtom INSTANCE = new DeviceEnabledAtom();

   private DeviceEnabledAtom() {
   }
}
