package com.drarovan.flt.widget.core.device;

import unnamed.Component;

/**
 * The view of a device in a chain.
 */
public class DeviceWidget extends Component {
   private final DeviceLock lock = new DeviceLock();

   public DeviceLock getLock() {
      return lock;
   }
}
