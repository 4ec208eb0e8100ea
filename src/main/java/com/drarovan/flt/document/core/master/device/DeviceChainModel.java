package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.async.Promise;
import com.drarovan.base.async.ResultCallback;
import com.drarovan.flt.device.DeviceId;

/**
 * A chain of devices as the document sees it.
 */
public interface DeviceChainModel {
   Promise loadDevice(DeviceId deviceId, ResultCallback callback);
}
