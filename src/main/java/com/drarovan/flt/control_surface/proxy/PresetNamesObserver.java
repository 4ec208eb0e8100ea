/*
 * Publishes the names of the presets in the proxy's preset search session as a string array.
 * connectTo sends the current names at once and then listens on the preset list through
 * mPresetsListener and on categories and creators through mPresetListener. Every later
 * notification goes through invalidatePresetNames, which defers one rebuild to the end of the
 * current event through EventScheduler. disconnectFrom removes all three listeners and sends an
 * empty array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.ControlSurface;
import unnamed.Device;
import unnamed.EventScheduler;
import unnamed.ListObserver;
import unnamed.ObservableList;
import unnamed.PresetCollection;
import unnamed.TargetObserver;
import unnamed.ValueListener;

class PresetNamesObserver extends TargetObserver<Device> {
   public Class getObjectClass() {
      return Device.class;
   }

   public void connectTo(Device device) {
      sendValue(device);
      deviceProxy.mPresetSearchSession.presets().addListener(mPresetsListener);
      deviceProxy.mPresetSearchSession.presetCategories().addListener(mPresetListener);
      deviceProxy.mPresetSearchSession.presetCreators().addListener(mPresetListener);
   }

   public void disconnectFrom(Device device) {
      deviceProxy.mPresetSearchSession.presets().removeListener(mPresetsListener);
      deviceProxy.mPresetSearchSession.presetCategories().removeListener(mPresetListener);
      deviceProxy.mPresetSearchSession.presetCreators().removeListener(mPresetListener);
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
   }

   public void sendValue(Device device) {
      final PresetCollection presets = deviceProxy.mPresetSearchSession.presets();
      final int presetCount = presets.size();
      // Unlike the category and creator arrays, there is no default entry: the array has exactly
      // presets.size() names, and it is empty when there are no presets.
      final String[] names = new String[presetCount];
      for (int i = 0; i < presetCount; i++) {
         names[i] = presets.get(i).getName();
      }
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
   }

   /*-------------------------------------------------------------
    * Implementation
    -------------------------------------------------------------*/
   /**
    * Creates a PresetNamesObserver.
    */
   /*package*/
   PresetNamesObserver(DeviceProxy proxy, ControlSurface controlSurface, StringArrayValueChangedCallback callback) {
      super(controlSurface, callback);
      deviceProxy = proxy;
   }

   final void invalidatePresetNames() {
      // The flag merges notifications: 5 inserted items plus a category change within one event
      // schedule a single rebuild at that event's end.
      if (!mHasInvalidatedPresetNames) {
         mHasInvalidatedPresetNames = true;
         EventScheduler.instance().runAtEndOfCurrentEvent(() -> {
            validatePresetNames();
            // The flag is cleared only after the rebuild, so calls made while validatePresetNames
            // runs do not schedule another run.
            mHasInvalidatedPresetNames = false;
         });
      }
   }

   private void validatePresetNames() {
      // When the proxy has no target, the session lists are not read and an empty array is sent
      // instead.
      if (deviceProxy.getTarget() != null) {
         final PresetCollection presets = deviceProxy.mPresetSearchSession.presets();
         final int presetCount = presets.size();
         final String[] names = new String[presetCount];
         for (int i = 0; i < presetCount; i++) {
            names[i] = presets.get(i).getName();
         }
         queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
      } else {
         queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
      }
   }

   private boolean mHasInvalidatedPresetNames;
   final DeviceProxy deviceProxy;
   /**
    * Every list notification, including being added as a listener or about to be removed as one,
    * goes to the same deferred rebuild; index, count and item are ignored because the whole array
    * is rebuilt.
    */
   public final ListObserver mPresetsListener = new ListObserver() {
      @Override
      public void addedAsListenerTo(ObservableList observableList) {
         invalidatePresetNames();
      }

      @Override
      public void aboutToRemoveAsListenerFrom(ObservableList observableList) {
         invalidatePresetNames();
      }

      @Override
      public void insertedItems(ObservableList observableList, int index, int count) {
         invalidatePresetNames();
      }

      @Override
      public void changedItems(ObservableList observableList, int index, int count) {
         invalidatePresetNames();
      }

      @Override
      public void aboutToRemoveItems(ObservableList observableList, int index, int count) {
         invalidatePresetNames();
      }

      @Override
      protected void insertedItem(ObservableList observableList, Object item, int index) {
         invalidatePresetNames();
      }

      @Override
      protected void aboutToRemoveItem(ObservableList observableList, Object item, int index) {
         invalidatePresetNames();
      }
   };
   /**
    * Category and creator changes share the deferred rebuild used for preset list changes.
    */
   public final ValueListener mPresetListener = event -> invalidatePresetNames();
}
