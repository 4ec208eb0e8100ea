package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import unnamed.Device;
import unnamed.EventListener;
import unnamed.ListenerEvent;
import unnamed.ObservableValue;
import unnamed.PluginDevice;
import unnamed.PresetSearchSession;
import unnamed.SampleResource;
import unnamed.SamplerDevice;

/**
 * Proxy for a device: its name, its direct parameters' displayed values, its slots and its preset
 * search; whether a plug-in has layers (more than one bus), and a sampler's sample name.
 */
public class DeviceProxy extends ControlSurfaceObject implements com.drarovan.extension.controller.api.Device {
   final ObservableValue<Boolean> mHasLayersValue = new ObservableValue<>(false);
   final ObservableValue<String> mSampleName = new ObservableValue<>("");
   final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
   private final PluginBusCountListener mPluginBusCountListener = new PluginBusCountListener(this);
   private final SamplerResourceListener mSamplerResourceListener = new SamplerResourceListener(this);
   private final List<DeviceProxy$DirectParamterDisplayedValueObserverInfo> mDirectParameterObservers = new CopyOnWriteArrayList<>();

   public DeviceProxy(ControlSurfaceObject parent, String valueRef) {
      super(parent, valueRef);
   }

   public Class getTargetType() {
      return Device.class;
   }

   /**
    * The search and the plug-in's and sampler's values follow the device before the observers
    * connect; each set of observed direct parameters is observed on the device anew.
    */
   @Override
   protected void connectToTarget(Object target) {
      final Device device = (Device) target;
      mPresetSearchSession.setDevice(device);
      if (device instanceof PluginDevice plugin) {
         plugin.addBusCountListener(mPluginBusCountListener);
         mPluginBusCountListener.eventOccurred(new ListenerEvent(plugin, plugin.getBusCount(), null));
      }

      if (device instanceof SamplerDevice sampler) {
         sampler.addSampleListener(mSamplerResourceListener);
         mSamplerResourceListener.eventOccurred(new ListenerEvent(sampler, sampler.getSample(), null));
      }

      observeDirectParameters();
      connectObservers(device);
   }

   /**
    * Runs while the proxy has no target, so the observed direct parameters report empty values.
    */
   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectObservers(target);
      observeDirectParameters();
      if (target instanceof PluginDevice plugin) {
         plugin.removeBusCountListener(mPluginBusCountListener);
         mPluginBusCountListener.eventOccurred(new ListenerEvent(plugin, 0, null));
      }

      if (target instanceof SamplerDevice sampler) {
         sampler.removeSampleListener(mSamplerResourceListener);
         mSamplerResourceListener.eventOccurred(new ListenerEvent(sampler, null, null));
      }

      mPresetSearchSession.setDevice(null);
   }

   private void observeDirectParameters() {
      for (DeviceProxy$DirectParamterDisplayedValueObserverInfo observer : mDirectParameterObservers) {
         if (observer.mObservedParameterIds != null) {
            observer.doSetObservedParameterIds(observer.mObservedParameterIds);
         }
      }
   }

   @Override
   protected Object getChildTarget(String valueRef) {
      return ((Device) getTarget()).getSlot(valueRef);
   }

   void queueNotifyDirectParameterInitialDisplayedValues(DirectParameterDisplayedValueChangedCallback callback,
                                                         String[] ids, String[] values) {
      for (int i = 0; i < ids.length; i++) {
         queueNotifyDirectParameterDisplayedValue(callback, ids[i], values[i]);
      }
   }

   void queueNotifyDirectParameterDisplayedValue(DirectParameterDisplayedValueChangedCallback callback, String id, String value) {
      queueCallback(() -> callback.valueChanged(id, value));
   }

   /*-------------------------------------------------------------
    * Device interface
    -------------------------------------------------------------*/
   @Override
   public void addNameObserver(StringValueChangedCallback callback) {
      addObserver(new DeviceNameObserver(this, getControlSurface(), callback));
   }

   @Override
   public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars,
                                                                                    DirectParameterDisplayedValueChangedCallback callback) {
      DeviceProxy$DirectParamterDisplayedValueObserverInfo observer = new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
      mDirectParameterObservers.add(observer);
      return observer;
   }

   @Override
   public void addHasLayersObserver(BooleanValueChangedCallback callback) {
      observeValue(mHasLayersValue, value -> callback.valueChanged((Boolean)value));
   }

   @Override
   public void addSampleNameObserver(StringValueChangedCallback callback) {
      observeValue(mSampleName, value -> callback.valueChanged((String)value));
   }

   /**
    * Sends the value as it is, then each new one.
    */
   private void observeValue(ObservableValue<?> value, Consumer<Object> callback) {
      exec(() -> {
         value.addListener(event -> queueCallback(() -> callback.accept(event.getValue())));
         Object current = value.getValue();
         queueCallback(() -> callback.accept(current));
      });
   }

   @Override
   public DeviceSlotProxy createSlot(String name) {
      return new DeviceSlotProxy(this, name);
   }

   @Override
   public void addPresetCategoriesObserver(StringArrayValueChangedCallback callback) {
      addObserver(new PresetCategoryObserver(this, getControlSurface(), callback));
   }

   @Override
   public void addPresetCreatorsObserver(StringArrayValueChangedCallback callback) {
      addObserver(new PresetCreatorObserver(this, getControlSurface(), callback));
   }

   @Override
   public void addPresetNamesObserver(StringArrayValueChangedCallback callback) {
      addObserver(new PresetNamesObserver(this, getControlSurface(), callback));
   }

   static class PluginBusCountListener implements EventListener<ListenerEvent> {
      PluginBusCountListener(DeviceProxy proxy) {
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

   static class SamplerResourceListener implements EventListener<ListenerEvent> {
      SamplerResourceListener(DeviceProxy proxy) {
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
}
