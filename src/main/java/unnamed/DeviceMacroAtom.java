package unnamed;

/**
 * The device macro atom of the "float_common_atoms" plugin.
 */
public final class DeviceMacroAtom extends Atom {
   public static final DeviceMacroAtom INSTANCE = new DeviceMacroAtom();

   private DeviceMacroAtom() {
   }
}
