package unnamed;

/**
 * The device state atom of the "float_common_atoms" plugin.
 */
public final class DeviceStateAtom extends Atom {
   public static final DeviceStateAtom INSTANCE = new DeviceStateAtom();

   private DeviceStateAtom() {
   }
}
