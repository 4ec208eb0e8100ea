package com.drarovan.extension.controller.api;

/**
 * What the program offers an extension.
 */
public interface ControllerHost {
   /**
    * The program's device chain.
    */
   DeviceChain getDeviceChain();

   /**
    * Matches the devices that are instruments.
    */
   DeviceMatcher createInstrumentMatcher();

   /**
    * Declares a hardware surface of the controller by its name.
    */
   HardwareSurface createHardwareSurface(String name);
}
