package unnamed;

/**
 * The device window atom of the "float_common_atoms" plugin.
 */
public final class DeviceWindowAtom extends Atom {
   public static final DeviceWindowAtom INSTANCE = new DeviceWindowAtom();

   private DeviceWindowAtom() {
   }
}
