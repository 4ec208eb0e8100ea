package unnamed;

/**
 * The device latency atom of the "float_common_atoms" plugin.
 */
public final class DeviceLatencyAtom extends Atom {
   public static final DeviceLatencyAtom INSTANCE = new DeviceLatencyAtom();

   private DeviceLatencyAtom() {
   }
}
