package unnamed;

/**
 * A device that can be bound to a resource, or to one of its indexed parts.
 */
public interface BindableDevice {
   void bindTo(DeviceResource res);

   void bindTo(DeviceResource res, int index);
}
