package com.drarovan.flt.control_surface.proxy;

import java.util.List;
import unnamed.Device;

/**
 * What a device bank shows the devices of, and the threads it works on.
 */
public interface BankTarget {
   /**
    * The devices, read on the document thread.
    */
   List<Device> getDevices();

   void exec(Runnable runnable);

   void queueCallback(Runnable callback);
}
