package unnamed;

/**
 * The device page atom of the "float_common_atoms" plugin.
 */
public final class DevicePageAtom extends Atom {
   public static final DevicePageAtom INSTANCE = new DevicePageAtom();

   private DevicePageAtom() {
   }
}
