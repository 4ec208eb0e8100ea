package unnamed;

/**
 * A device of the device model, as the model resolves it.
 */
public class CoreDevice extends BaseDevice implements Handle {
   public static CoreDevice create() {
      CoreDevice device = new CoreDevice();
      device.init();
      return device;
   }

   protected CoreDevice() {
   }
}
