package unnamed;

/**
 * The device parameter atom of the "float_common_atoms" plugin.
 */
public final class DeviceParameterAtom extends Atom {
   public static final DeviceParameterAtom INSTANCE = new DeviceParameterAtom();

   private DeviceParameterAtom() {
   }
}
