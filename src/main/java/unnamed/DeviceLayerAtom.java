package unnamed;

/**
 * The device layer atom of the "float_common_atoms" plugin.
 */
public final class DeviceLayerAtom extends Atom {
   public static final DeviceLayerAtom INSTANCE = new DeviceLayerAtom();

   private DeviceLayerAtom() {
   }
}
