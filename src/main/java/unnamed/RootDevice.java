/*
 * Device built from a provider through the create factory: base init, then a build using the
 * provider's name and position, then completion and a consistency check.
 */
package unnamed;

import com.drarovan.flt.document.core.master.Invariants;

public class RootDevice
    extends DeviceBase
    implements ParameterOwner
{

  public static RootDevice create (Provider parent)
  {
    RootDevice that = new RootDevice();
    that.init(parent);
    that.complete();
    assert Invariants.require(that.isConsistent());
    return that;
  }

  protected RootDevice ()
  {
  }

  protected final void init (Provider parent)
  {
    super.init(parent);

    build(parent.getName(), parent.getPosition());
  }

}
