package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

/**
 * Some devices of a chain, those that its matcher lets in.
 */
public interface DeviceBank {
   void setDeviceMatcher(DeviceMatcher matcher);

   void addDeviceNamesObserver(StringArrayValueChangedCallback callback);
}
