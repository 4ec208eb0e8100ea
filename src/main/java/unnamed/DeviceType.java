package unnamed;

/**
 * The kind of a device. Kinds are compared by identity.
 */
public final class DeviceType implements ValueType, Descriptor, Holder, Wrapper {
   public static final DeviceType DEFAULT = new DeviceType();
   public static final DeviceType INSTRUMENT = new DeviceType();

   private DeviceType() {
   }
}
