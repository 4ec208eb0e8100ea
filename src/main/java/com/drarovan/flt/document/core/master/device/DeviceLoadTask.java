package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.async.Promise;
import com.drarovan.flt.device.DeviceId;

/**
 * Loading one device, by its id, into a chain.
 */
class DeviceLoadTask extends Promise {
   final DeviceId deviceId;

   DeviceLoadTask(DeviceId deviceId) {
      this.deviceId = deviceId;
   }
}
