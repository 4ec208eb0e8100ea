package unnamed;

/**
 * The device chain atom of the "float_common_atoms" plugin.
 */
public final class DeviceChainAtom extends Atom {
   public static final DeviceChainAtom INSTANCE = new DeviceChainAtom();

   private DeviceChainAtom() {
   }
}
