package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceResource;

/**
 * Where a master device lives: the resource it is to follow.
 */
public class DeviceContext {
   private DeviceResource resource;

   public DeviceResource getResource() {
      return resource;
   }

   public void setResource(DeviceResource resource) {
      this.resource = resource;
   }
}
