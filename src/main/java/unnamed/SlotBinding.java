/*
 * Pairs a component with its slot, and equality and hashing use both. of walks up from a component
 * to the nearest slot owner. It returns null when there is no owner, when the owner or any of its
 * ancestors is not editable, or when the slot lookup fails.
 */
package unnamed;

import java.util.Objects;

public class SlotBinding
{
  public static SlotBinding of (Component comp)
  {
    assert Checks.verify(comp != null);

    Component slotOwner = SlotUtil.findSlotOwner(comp);
    if (slotOwner == null) return null;
    if (!SlotUtil.isChainEditable(slotOwner)) return null;

    Slot slot = SlotUtil.getSlot(slotOwner);
    if (slot == null) return null;
    return new SlotBinding(slotOwner, slot);
  }

  public SlotBinding (Component target, Slot slot)
  {
    // When a target is given, its slot must be exactly this slot; a null target is allowed.
    assert Checks.verify(target != null ? SlotUtil.getSlot(target) == slot : true);
    assert Checks.verify(slot != null);

    this.target = target;
    this.slot = slot;
  }

  public Component getTarget ()
  {
    return target;
  }

  public Slot getSlot ()
  {
    return slot;
  }

  @Override
  public int hashCode ()
  {
    return Objects.hash(slot, target);
  }

  @Override
  public boolean equals (Object obj)
  {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;

    SlotBinding that = (SlotBinding)obj;
    return Objects.equals(slot, that.slot) && Objects.equals(target, that.target);
  }

  private final Component target;

  private final Slot slot;

}
