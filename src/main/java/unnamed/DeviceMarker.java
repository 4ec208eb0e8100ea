package unnamed;

/**
 * Marks the device model's nodes.
 */
public interface DeviceMarker {
}
