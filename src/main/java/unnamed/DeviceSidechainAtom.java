package unnamed;

/**
 * The device sidechain atom of the "float_common_atoms" plugin.
 */
public final class DeviceSidechainAtom extends Atom {
   public static final DeviceSidechainAtom INSTANCE = new DeviceSidechainAtom();

   private DeviceSidechainAtom() {
   }
}
