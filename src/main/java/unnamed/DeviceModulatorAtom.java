package unnamed;

/**
 * The device modulator atom of the "float_common_atoms" plugin.
 */
public final class DeviceModulatorAtom extends Atom {
   public static final DeviceModulatorAtom INSTANCE = new DeviceModulatorAtom();

   private DeviceModulatorAtom() {
   }
}
