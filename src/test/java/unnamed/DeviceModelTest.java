/*
 * Exercises four small parts of the device model: inserting modules into a device's grid through
 * an editor, a pan binding whose every piece reports pan, a layered list that picks cells from its
 * link's layer list, and model nodes that resolve to themselves. Only the first test starts the
 * application; the others build their objects directly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.async.Promise;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModuleGrid;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeviceModelTest {
   @Test
   void aModuleDroppedOnADevicesGridGoesInItsCellPushingTheOldOneDown() {
      Application.main(new String[0]);
      ModuleGrid grid = Application.getInstance().getBrowser().findDevice(new DeviceId("lcg")).getModuleGrid();
      ModuleGridEditor editor = new ModuleGridEditor(grid);
      ModuleDefinition lfo = new ModuleDefinition("LFO");
      ModuleDefinition steps = new ModuleDefinition("Steps");

      // Both inserts target cell (1, 2), so the second pushes the first one cell on to (1, 3). The
      // first insert's promise is already done when checked, so insertion completes without
      // waiting.
      Promise promise = editor.insert(lfo, new ModuleLibrarySelection(), new ModuleGridInsertionPoint(grid, 1, 2));
      editor.insert(steps, new ModuleLibrarySelection(), new ModuleGridInsertionPoint(grid, 1, 2));
      assertTrue(promise.isDone());
      assertEquals(List.of(steps, lfo), List.of(grid.getModule(1, 2), grid.getModule(1, 3)));
      // The insert fills nothing outside the cells it targets.
      assertNull(grid.getModule(0, 0));
   }

   @Test
   void aPanBindingReportsPanForEverything() {
      PanBinding binding = PanBinding.create(ParentContext.BEATS);
      assertTrue(binding.isComplete());
      assertEquals(List.of(BindingKind.PAN, ControlKind.PAN), List.of(binding.getKind(), binding.getControlKind()));
      // Parameter, source, target and law must each be the very same PAN instance, not just an
      // equal one.
      for (Object info : List.of(binding.getParameter(), binding.getSource(), binding.getTarget(), binding.getLaw())) {
         assertSame(ParameterInfos.PAN, info);
      }
   }

   @Test
   void aLayeredListTakesTheVisibleLayersOfItsLinkAndPassesTheLinkOn() {
      LayerList layers = new LayerList();
      Cell first = new Cell(new Link(null), false);
      Cell second = new Cell(new Link(null), false);
      layers.add(first);
      // This middle cell is the only one built with true, and it is left out of the children
      // below.
      layers.add(new Cell(new Link(null), true));
      layers.add(second);
      Link link = new Link(layers);
      link.setValue(0.5);
      link.setOffset(2);
      link.setIndex(3);

      LayeredDeviceList list = LayeredDeviceList.create(new Builder() {}, List.of(link), null, true, null);
      // Children come back in reverse order of adding and skip the cell built with true. The
      // link's value 0.5, offset 2 and index 3 reach the first child's link.
      assertEquals(List.of(second, first), list.getChildren(link));
      assertEquals(List.of(0.5, 2.0, 3), List.of(first.getLink().getValue(), first.getLink().getOffset(), first.getLink().getIndex()));
      assertTrue(list.isConsistent());
   }

   @Test
   void modelNodesAreBuiltConsistentAndResolveToThemselves() {
      ReferenceDevice reference = ReferenceDevice.create(new Builder() {}, List.of("a"), null, new Spec() {});
      assertEquals(List.of("a"), reference.getMembers());
      assertTrue(reference.isConsistent());

      CoreDevice device = CoreDevice.create();
      // A fresh core device is its own element and its own container, and both its value type and
      // its wrapper are the default device type.
      assertSame(device, device.asElement());
      assertSame(device, device.getContainer());
      assertSame(DeviceType.DEFAULT, device.getValueType());
      assertSame(DeviceType.DEFAULT, device.getWrapper());
   }
}
