package com.drarovan.extension.controller.api;

/**
 * A chain of devices.
 */
public interface DeviceChain {
   /**
    * The device selected in the chain; it follows the selection.
    */
   Device createCursorDevice();

   /**
    * The first devices of the chain, at most size of them.
    */
   DeviceBank createDeviceBank(int size);
}
