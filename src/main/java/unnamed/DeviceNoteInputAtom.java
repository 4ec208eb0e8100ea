package unnamed;

/**
 * The device note input atom of the "float_common_atoms" plugin.
 */
public final class DeviceNoteInputAtom extends Atom {
   public static final DeviceNoteInputAtom INSTANCE = new DeviceNoteInputAtom();

   private DeviceNoteInputAtom() {
   }
}
