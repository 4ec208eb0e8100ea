package com.drarovan.flt.widget.core.device;

import unnamed.Component;

/**
 * The panel of a device's controls.
 */
public class DevicePanel extends Component {
   private final DeviceLock lock = new DeviceLock();

   public DeviceLock getLock() {
      return lock;
   }
}
