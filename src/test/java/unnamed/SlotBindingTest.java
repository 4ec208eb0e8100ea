/*
 * Checks how a component finds the slot it edits. SlotBinding.of walks up from a component to the
 * ancestor that SlotUtil gave a slot source, and yields null once that ancestor is locked or when
 * no ancestor has one. SlotUtil also treats the children of a LockedDevice as not editable and
 * refuses a second registration of the same key object.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.widget.core.device.DeviceWidget;
import com.drarovan.ramona.core.SlotSource;
import org.junit.jupiter.api.Test;

class SlotBindingTest {
   private static SlotSource source(Object chain, Object key) {
      return new SlotSource() {
         @Override
         public Object getSlot() {
            return chain;
         }

         @Override
         public Object getKey() {
            return key;
         }
      };
   }

   @Test
   void aComponentBindsToTheSlotOfItsNearestEditableOwner() {
      Component panel = new Component();
      DeviceWidget widget = new DeviceWidget();
      Component knob = new Component();
      panel.add(widget);
      widget.add(knob);
      // The slot goes on the widget only, so the knob's binding has to come from walking up to its
      // owner.
      SlotUtil.setSlot(widget, source("chain", new Object()));

      SlotBinding binding = SlotBinding.of(knob);
      assertSame(widget, binding.getTarget());
      assertEquals("chain", binding.getSlot().getOwner());
      assertTrue(SlotUtil.hasSlot(widget));
      assertFalse(SlotUtil.hasSlot(knob));

      widget.getLock().setLocked(true);
      assertNull(SlotBinding.of(knob));
      assertNull(SlotBinding.of(panel));
   }

   @Test
   void lockedOrFrozenDevicesAndReusedKeysAreRefused() {
      class Locked extends Component implements LockedDevice {
      }
      Locked locked = new Locked();
      Component child = new Component();
      locked.add(child);
      assertFalse(SlotUtil.isChainEditable(child));
      assertTrue(SlotUtil.isChainEditable(locked.getParent()));

      Object key = new Object();
      SlotUtil.setSlot(new Component(), source("chain", key));
      // Reusing one key object under another owner fails with an AssertionError, even on a fresh
      // component.
      assertThrows(AssertionError.class, () -> SlotUtil.setSlot(new Component(), source("other", key)));
   }
}
