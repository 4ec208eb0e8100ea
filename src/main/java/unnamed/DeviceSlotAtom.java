package unnamed;

/**
 * The device slot atom of the "float_common_atoms" plugin.
 */
public final class DeviceSlotAtom extends Atom {
   public static final DeviceSlotAtom INSTANCE = new DeviceSlotAtom();

   private DeviceSlotAtom() {
   }
}
