package unnamed;

/**
 * A parameter of a device, by its id, with its value as the device shows it.
 */
public interface DeviceParameter {
   String getId();

   String getDisplayedValue();
}
