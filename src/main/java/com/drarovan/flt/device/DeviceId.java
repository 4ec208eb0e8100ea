package com.drarovan.flt.device;

/**
 * Identifies a kind of device, as the browser lists it and a device chain loads it.
 */
public final class DeviceId {
   private final String value;

   public DeviceId(String value) {
      this.value = value;
   }

   public boolean matches(DeviceId other) {
      return other != null && value.equals(other.value);
   }

   @Override
   public String toString() {
      return value;
   }
}
