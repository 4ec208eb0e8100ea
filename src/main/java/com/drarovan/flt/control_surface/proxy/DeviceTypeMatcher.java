/*
 * Matches a device only when its type is the same DeviceType instance given at construction
 * (compared with ==); no bank observation is needed, so startObserving and stopObserving do
 * nothing.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.DeviceBank;
import unnamed.DeviceType;

public class DeviceTypeMatcher extends AbstractDeviceMatcher {
   private final DeviceType mDeviceType;
   
   public DeviceTypeMatcher(DeviceType deviceType) {
      mDeviceType = deviceType;
   }
   
   @Override
   public boolean matchesDevice(Device device) {
      return device.getDeviceType() == mDeviceType;
   }
   
   @Override
   protected void startObserving(DeviceBank deviceBank, BankTarget target) { }

   @Override
   protected void stopObserving(DeviceBank deviceBank, BankTarget target) { }
}
