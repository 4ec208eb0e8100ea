package com.drarovan.flt.widget.core.device;

/**
 * The lock a user sets on a device's view so it cannot be edited.
 */
public class DeviceLock {
   private boolean locked;

   public boolean isLocked() {
      return locked;
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }
}
