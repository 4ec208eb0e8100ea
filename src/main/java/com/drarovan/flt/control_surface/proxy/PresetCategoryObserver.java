/*
 * Publishes the preset category names of the proxy's preset search session as a string array.
 * connectTo sends the current list and then listens on the categories. Each change resends the
 * whole list for the proxy's current target. disconnectFrom stops listening and sends an empty
 * array. The array holds the default category's name at index 0, followed by the session's
 * categories in order.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ControlSurface;
import unnamed.Device;
import unnamed.PresetCategories;
import unnamed.PresetCategory;
import unnamed.TargetObserver;
import unnamed.ValueListener;

class PresetCategoryObserver extends TargetObserver<Device> {
   public Class getObjectClass() {
      return Device.class;
   }

   public void connectTo(Device device) {
      sendValue(device);
      deviceProxy.mPresetSearchSession.presetCategories().addListener(mPresetCategoryListener);
   }

   public void disconnectFrom(Device device) {
      deviceProxy.mPresetSearchSession.presetCategories().removeListener(mPresetCategoryListener);
      // An empty array, unlike a connected state, which always has at least the default entry,
      // marks that no device is connected.
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
   }

   public void sendValue(Device device) {
      PresetCategories presetCategories = deviceProxy.mPresetSearchSession.presetCategories();
      final List<PresetCategory> categories = presetCategories.getItems();
      final int categoryCount = categories.size();
      // The extra slot holds the default: 3 categories give a 4-element array with the default at
      // 0 and the categories at 1 to 3; an empty item list still gives one entry.
      final String[] names = new String[categoryCount + 1];
      names[0] = presetCategories.getDefault().getName();
      for (int i = 0; i < categoryCount; i++) {
         names[i + 1] = categories.get(i).getName();
      }
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
   }

   /*-------------------------------------------------------------
    * Implementation
    -------------------------------------------------------------*/
   /**
    * Creates a PresetCategoryObserver.
    */
   /*package*/
   PresetCategoryObserver(DeviceProxy proxy, ControlSurface controlSurface, StringArrayValueChangedCallback
      callback) {
      super(controlSurface, callback);
      deviceProxy = proxy;
   }

   DeviceProxy deviceProxy;
   public final ValueListener mPresetCategoryListener = event -> sendValue((Device) deviceProxy.getTarget());
}
