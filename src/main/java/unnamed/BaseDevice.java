/*
 * Base device whose accessors each return one of two objects: the registry-resolved device for
 * this instance, or the default device type. Element, node, handle, container and clone views go
 * through asDevice. Value type, descriptor, holder and wrapper go through getDefaultType, so
 * overriding it changes all four together.
 */
package unnamed;

import com.drarovan.ramona.core.CoreContainer;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Registry;

public abstract class BaseDevice
    extends BaseNode
    implements DeviceMarker
{
  protected BaseDevice ()
  {
  }

  protected final void init ()
  {
  }

  public CoreDevice asDevice ()
  {
    // Casts this to CoreDevice before the lookup, so a subclass that is not a CoreDevice throws
    // ClassCastException.
    return Registry.instance().resolve((CoreDevice)this);
  }

  public DeviceType getDefaultType ()
  {
    return DeviceType.DEFAULT;
  }

  @Override
  public ValueType getValueType ()
  {
    return getDefaultType();
  }

  @Override
  public Element asElement ()
  {
    return asDevice();
  }

  @Override
  public Descriptor getDescriptor ()
  {
    return getDefaultType();
  }

  @Override
  public BaseNode asNode ()
  {
    return asDevice();
  }

  @Override
  public Holder getHolder ()
  {
    return getDefaultType();
  }

  @Override
  public Handle getHandle ()
  {
    return asDevice();
  }

  @Override
  public CoreContainer getContainer ()
  {
    return asDevice();
  }

  @Override
  public Wrapper getWrapper ()
  {
    return getDefaultType();
  }

  @Override
  public Object clone ()
  {
    return asDevice();
  }
}
