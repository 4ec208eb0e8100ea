package unnamed;

/**
 * The device expanded atom of the "float_common_atoms" plugin.
 */
public final class DeviceExpandedAtom extends Atom {
   public static final DeviceExpandedAtom INSTANCE = new DeviceExpandedAtom();

   private DeviceExpandedAtom() {
   }
}
