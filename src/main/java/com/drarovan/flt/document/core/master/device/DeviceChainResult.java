/*
 * Collects the devices one load adds to a chain, so the load's completion check can confirm a
 * device matching the requested id arrived before success is reported.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceId;
import java.util.ArrayList;
import java.util.List;
import unnamed.Device;
import unnamed.SingleDevice;

/**
 * The devices that a load put into a chain.
 */
public class DeviceChainResult {
   private final List<Device> devices = new ArrayList<>();

   void add(Device device) {
      devices.add(device);
   }

   public List<Device> getDevices() {
      // Returns an unmodifiable copy, so callers cannot change the result.
      return List.copyOf(devices);
   }

   public boolean hasDevice(DeviceId deviceId) {
      // True only if some added device is a SingleDevice whose id matches; an empty result gives
      // false.
      return devices.stream().anyMatch(device -> device instanceof SingleDevice single && deviceId.matches(single.getId()));
   }
}
