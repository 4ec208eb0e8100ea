/*
 * Container for a device identified by UUID, index, name, engine name and an integer kind,
 * attached to a parent tree node. init stores these values and then registers the instance with
 * the parent under the descriptor's identifier, so lookups through the parent can only find it
 * after init. Container, element and clone views resolve through the registry; value type and
 * wrapper both return the shared descriptor instance.
 */
package unnamed;

import com.drarovan.flt.document.core.master.Invariants;
import com.drarovan.flt.document.core.master.device.TreeNode;
import com.drarovan.ramona.core.CoreContainer;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Registry;
import java.util.UUID;

public abstract class IdentifiedDevice
    extends CoreContainer
    implements IdentifiedLike
{
  protected IdentifiedDevice ()
  {
  }

  protected final void init (UUID id, int index, String name, String engineName, int kind, TreeNode parent)
  {
    this.id = id;
    this.index = index;
    this.name = name;
    // kind is stored in position, and getPosition reads it back from there.
    this.engineName = engineName;
    this.position = kind;
    // The parent must be non-null. Registration comes last so that every field is filled before
    // the parent sees the instance.
    assert Invariants.require(parent != null);
    this.parent = parent;
    this.parent.register(getIdentifiedDescriptor().identifier(), this);
  }

  /**
   * Casts this to CoreNode; a subclass that is not one throws ClassCastException.
   */
  public CoreNode toCore ()
  {
    return Registry.instance().resolve((CoreNode)this);
  }

  public IdentifiedDescriptor getIdentifiedDescriptor ()
  {
    return IdentifiedDescriptor.INSTANCE;
  }

  public UUID getId ()
  {
    return id;
  }

  public int getIndex ()
  {
    return index;
  }

  public String getName ()
  {
    return name;
  }

  public String getEngineName ()
  {
    return engineName;
  }

  public int getPosition ()
  {
    return position;
  }

  public TreeNode getParent ()
  {
    return parent;
  }

  @Override
  public CoreContainer getContainer ()
  {
    return toCore();
  }

  @Override
  public ValueType getValueType ()
  {
    return getIdentifiedDescriptor();
  }

  @Override
  public Element asElement ()
  {
    return toCore();
  }

  @Override
  public Wrapper getWrapper ()
  {
    return getIdentifiedDescriptor();
  }

  @Override
  public Object clone ()
  {
    return toCore();
  }

  protected UUID id = null;

  protected int index = 0;

  /**
   * These defaults hold until init runs: null id, index and position zero, empty names.
   */
  protected String name = "";

  protected String engineName = "";

  protected int position = 0;

  protected TreeNode parent;


}
