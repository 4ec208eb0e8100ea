package com.drarovan.flt.control_surface.proxy;

import unnamed.EventListener;
import unnamed.ListenerEvent;

class DeviceProxy$PluginBusCountListener implements EventListener<ListenerEvent> {
   DeviceProxy$PluginBusCountListener(DeviceProxy proxy) {
      deviceProxy = proxy;
   }

   @Override
   public void eventOccurred(ListenerEvent listenerEvent) {
      int value = (Integer) listenerEvent.getValue();
      // More than one bus counts as having layers; a count of 0 or 1 sets false.
      deviceProxy.mHasLayersValue.setValue(value > 1);
   }

   final DeviceProxy deviceProxy;
}
