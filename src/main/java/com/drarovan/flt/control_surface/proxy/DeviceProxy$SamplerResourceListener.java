package com.drarovan.flt.control_surface.proxy;

import unnamed.EventListener;
import unnamed.ListenerEvent;
import unnamed.SampleResource;

class DeviceProxy$SamplerResourceListener implements EventListener<ListenerEvent> {
   DeviceProxy$SamplerResourceListener(DeviceProxy proxy) {
      deviceProxy = proxy;
   }

   @Override
   public void eventOccurred(ListenerEvent listenerEvent) {
      SampleResource resource = (SampleResource) listenerEvent.getValue();
      // A missing sample resource is reported as an empty name.
      String name = "";
      if (resource != null) {
         name = resource.getName();
      }
      // The value is set only when the name differs, so repeated events with the same name leave
      // it untouched.
      if (!deviceProxy.mSampleName.getValue().equals(name)) {
         deviceProxy.mSampleName.setValue(name);
      }
   }

   final DeviceProxy deviceProxy;
}
