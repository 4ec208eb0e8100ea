/*
 * Publishes the preset creator names of the proxy's preset search session as a string array.
 * connectTo sends the current list and then listens on the creators. Each change resends the whole
 * list for the proxy's current target. disconnectFrom stops listening and sends an empty array.
 * The array holds the default creator's name at index 0, followed by the session's creators in
 * order.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ControlSurface;
import unnamed.Device;
import unnamed.PresetCategory;
import unnamed.PresetCreators;
import unnamed.TargetObserver;
import unnamed.ValueListener;

class PresetCreatorObserver extends TargetObserver<Device> {
   public Class getObjectClass() {
      return Device.class;
   }

   public void connectTo(Device device) {
      sendValue(device);
      deviceProxy.mPresetSearchSession.presetCreators().addListener(mPresetCreatorListener);
   }

   public void disconnectFrom(Device device) {
      deviceProxy.mPresetSearchSession.presetCreators().removeListener(mPresetCreatorListener);
      // An empty array, unlike a connected state, which always has at least the default entry,
      // marks that no device is connected.
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
   }

   public void sendValue(Device device) {
      PresetCreators presetCreators = deviceProxy.mPresetSearchSession.presetCreators();
      final List<PresetCategory> creators = presetCreators.getItems();
      final int creatorCount = creators.size();
      // The extra slot holds the default: 2 creators give a 3-element array with the default at 0
      // and the creators at 1 and 2; no creators still gives one entry.
      final String[] names = new String[creatorCount + 1];
      names[0] = presetCreators.getDefault().getName();
      for (int i = 0; i < creatorCount; i++) {
         names[i + 1] = creators.get(i).getName();
      }
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
   }

   /*-------------------------------------------------------------
    * Implementation
    -------------------------------------------------------------*/
   /**
    * Creates a PresetCreatorObserver.
    */
   /*package*/
   PresetCreatorObserver(DeviceProxy proxy, ControlSurface controlSurface, StringArrayValueChangedCallback
      callback) {
      super(controlSurface, callback);
      deviceProxy = proxy;
   }

   DeviceProxy deviceProxy;
   public final ValueListener mPresetCreatorListener = event -> sendValue((Device) deviceProxy.getTarget());
}
