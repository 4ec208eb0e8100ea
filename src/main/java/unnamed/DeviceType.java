package unnamed;

/**
 * The kind of a device. Kinds are compared by identity.
 */
public final class DeviceType extends ValueType implements Descriptor, Holder, Wrapper {
   public static final DeviceType DEFAULT = new DeviceType();
   public static final DeviceType INSTRUMENT = new DeviceType();

   private DeviceType() {
      super("device_type", 0);
   }

   /**
    * A kind of device has no fields.
    */
   @Override
   public void defineFields() {
   }

   @Override
   public Class getType() {
      return Device.class;
   }
}
