/*
 * Device load failure that keeps the unfound device's id to supply its formatted arguments.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceId;

public class DeviceNotFoundException extends DeviceLoadException {

   private final DeviceId device;


   public DeviceNotFoundException(DeviceId device) {
      this.device = device;
   }

   @Override
   protected Object[] getArguments() {
      // Sole argument is the id's string form; a null id throws NullPointerException here.
      return new Object[]{this.device.toString()};
   }
}
