/*
 * Static helpers that store a Slot on a component as a property under a private key object, read
 * it back, and search the component tree. A component that is itself a Slot counts as its own
 * slot. findSlotOwner and isChainEditable both follow parent links up to the root: the first stops
 * at the nearest component with a slot, the second fails on the first component that is not
 * editable.
 */
package unnamed;

import com.drarovan.flt.widget.core.device.DevicePanel;
import com.drarovan.flt.widget.core.device.DeviceWidget;
import com.drarovan.ramona.core.SlotProvider;
import com.drarovan.ramona.core.SlotSource;

public final class SlotUtil
{
  public static boolean hasSlot (Component component)
  {
    Slot slot = getSlot(component);
    // A slot without an owner counts as absent.
    return slot != null && slot.getOwner() != null;
  }

  public static Slot getSlot (Component component)
  {
    if (component instanceof Slot) return (Slot)component;

    // MARKER is private, so setSlot is the way to store this property; the cast throws if some
    // other kind of object is stored under it.
    return (Slot)component.getProperty(MARKER);
  }

  public static void setSlot (Component component, Slot value)
  {
    // A component that is itself a Slot cannot be given one, and the slot must already have an
    // owner.
    assert Checks.verify(!(component instanceof Slot));
    assert Checks.verify(NullChecks.nonNull(value.getOwner()));

    component.setProperty(MARKER, value);
  }

  public static void setSlot (Component component, SlotSource adapter)
  {
    assert Checks.verify(NullChecks.nonNull(adapter.getSlot()));
    // Lookup must not already find the adapter's key; the adapter is then wrapped into a Slot
    // before it is stored.
    assert Checks.verify(Lookup.find(adapter.getKey()) == null);

    setSlot(component, new SlotSourceAdapter(adapter));
  }

  public static void setSlot (Component component, SlotProvider adapter)
  {
    assert Checks.verify(NullChecks.nonNull(adapter.getSlot()));
    assert Checks.verify(Lookup.find(adapter.getKey()) == null);

    setSlot(component, new SlotProviderAdapter(adapter));
  }

  /**
   * Walk up the tree to find the first Component with a Slot property.
   **/
  public static Component findSlotOwner (Component component)
  {
    Component comp = component;

    while (comp != null) {
      Slot slot = getSlot(comp);
      if (slot != null) return comp;
      comp = comp.getParent();
    }

    return null;
  }

  public static boolean isEditable (Component comp)
  {
    // Locked and frozen devices are never editable; widgets and panels are editable unless their
    // lock reports locked; any other component is editable.
    if (comp instanceof LockedDevice) return false;

    if (comp instanceof FrozenDevice) return false;

    if (comp instanceof DeviceWidget) {
      DeviceWidget widget = (DeviceWidget)comp;
      if (widget.getLock().isLocked()) return false;
    }
    else if (comp instanceof DevicePanel) {
      DevicePanel panel = (DevicePanel)comp;
      if (panel.getLock().isLocked()) return false;
    }

    return true;
  }

  public static boolean isChainEditable (Component component)
  {
    Component p = component;

    while (p != null) {
      if (!isEditable(p)) return false;
      p = p.getParent();
    }

    return true;
  }

  private static final Object MARKER = new Object();

  public final static Handler DEFAULT_HANDLER = new DefaultHandler();

}
