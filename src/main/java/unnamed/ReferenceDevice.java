/*
 * Group operator built through the static factory. The factory passes the builder, arguments,
 * origin and spec to the base, rebuilds, completes and then asserts consistency, in that order.
 */
package unnamed;

import com.drarovan.flt.document.core.master.Invariants;
import com.drarovan.ramona.core.CoreContainer;
import java.util.List;

public class ReferenceDevice
    extends Group
    implements Operator
{

  public static ReferenceDevice create (Builder parent, List args, CoreContainer origin, Spec spec)
  {
    ReferenceDevice that = new ReferenceDevice();
    that.init(parent, args, origin, spec);
    that.complete();
    assert Invariants.require(that.isConsistent());
    return that;
  }

  protected ReferenceDevice ()
  {
  }

  protected final void init (Builder parent, List args, CoreContainer origin, Spec spec)
  {
    super.create(parent, args, origin, spec);
    rebuild();
  }

}
