package com.drarovan.flt.extensions;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.HardwareSurface;

/**
 * The example controller extension: it observes the selected device, its "FX" slot, its direct
 * parameters "CUTOFF" and "RESONANCE", its presets, and the instruments of the device chain, and
 * prints each value it is sent. It declares its hardware: a surface with a knob for each of the two
 * parameters and a button for the slot.
 */
public class ExampleExtension implements ControllerExtension {
   @Override
   public void init(ControllerHost host) {
      Device device = host.getDeviceChain().createCursorDevice();
      device.addNameObserver(name -> print("Device name", name));
      DeviceSlot slot = device.createSlot("FX");
      slot.name().addValueObserver(16, "(none)", name -> print("Slot name", name));
      slot.addIsSelectedInEditorObserver(selected -> print("Slot selected in editor", selected));
      device.addDirectParameterValueDisplayObserver(8, (id, value) -> print("Parameter " + id, value))
            .setObservedParameterIds(new String[] {"CUTOFF", "RESONANCE"});
      DeviceBank instruments = host.getDeviceChain().createDeviceBank(8);
      instruments.setDeviceMatcher(host.createInstrumentMatcher());
      instruments.addDeviceNamesObserver(names -> print("Instruments", String.join(", ", names)));
      device.addPresetCategoriesObserver(names -> print("Preset categories", String.join(", ", names)));
      device.addPresetCreatorsObserver(names -> print("Preset creators", String.join(", ", names)));
      device.addPresetNamesObserver(names -> print("Presets", String.join(", ", names)));
      HardwareSurface hardware = host.createHardwareSurface("Example");
      hardware.addControl("CUTOFF knob");
      hardware.addControl("RESONANCE knob");
      hardware.addControl("FX button");
   }

   private static void print(String what, Object value) {
      System.out.println(what + ": " + value);
   }
}
