package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceMatcher;
import unnamed.Device;
import unnamed.DeviceBank;

/**
 * Which devices a bank shows. While a bank uses it, a matcher may observe what its answer depends
 * on.
 */
public abstract class AbstractDeviceMatcher implements DeviceMatcher {
   public abstract boolean matchesDevice(Device device);

   protected abstract void startObserving(DeviceBank deviceBank, BankTarget target);

   protected abstract void stopObserving(DeviceBank deviceBank, BankTarget target);

   /**
    * Called on the document thread when the bank takes this matcher on.
    */
   public final void attachTo(DeviceBank deviceBank, BankTarget target) {
      startObserving(deviceBank, target);
   }

   /**
    * Called on the document thread when the bank lets this matcher go.
    */
   public final void detachFrom(DeviceBank deviceBank, BankTarget target) {
      stopObserving(deviceBank, target);
   }
}
