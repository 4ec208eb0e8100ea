/*
 * Lets a controller extension watch one device of the document through a proxy whose target is set
 * on the document thread by ControlSurfaceObject.setTarget. On connect it moves the preset search
 * to the device, listens to a plug-in's bus count and a sampler's sample, re-applies each stored
 * set of direct-parameter ids and connects the observers. On disconnect it undoes these steps in
 * reverse and pushes default values: no layers, an empty sample name and empty displayed values.
 * Values the extension asks for are read on the document thread and handed to its callbacks
 * through queueCallback on the control-surface thread. Slots are child proxies whose targets come
 * from getChildTarget.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.apache.commons.lang3.StringUtils;
import unnamed.Device;
import unnamed.DeviceParameter;
import unnamed.EventListener;
import unnamed.IdValidator;
import unnamed.ListenerEvent;
import unnamed.ObservableValue;
import unnamed.PluginDevice;
import unnamed.PluginParameter;
import unnamed.PresetSearchSession;
import unnamed.SampleResource;
import unnamed.SamplerDevice;

/**
 * Proxy for a device: its name, its direct parameters' displayed values, its slots and its preset
 * search; whether a plug-in has layers (more than one bus), and a sampler's sample name.
 */
public class DeviceProxy extends ControlSurfaceObject implements com.drarovan.extension.controller.api.Device {
   /**
    * Starts false, so an observer added before any plug-in connects is told false; it is true only
    * while a connected plug-in reports more than one bus.
    */
   final ObservableValue<Boolean> mHasLayersValue = new ObservableValue<>(false);
   /**
    * Starts empty, and goes back to empty when the sampler is disconnected or has no sample.
    */
   final ObservableValue<String> mSampleName = new ObservableValue<>("");
   final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
   private final PluginBusCountListener mPluginBusCountListener = new PluginBusCountListener(this);
   private final SamplerResourceListener mSamplerResourceListener = new SamplerResourceListener(this);
   /**
    * Copy-on-write, so the document thread can walk it in observeDirectParameters while the
    * control-surface thread adds observers.
    */
   private final List<DirectParamterDisplayedValueObserverInfo> mDirectParameterObservers = new CopyOnWriteArrayList<>();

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
         // Fires the listener by hand with the current count, so the layers flag is right at once
         // rather than after the next bus change; for example, 2 buses set it true and 1 bus sets
         // it false.
         mPluginBusCountListener.eventOccurred(new ListenerEvent(plugin, plugin.getBusCount(), null));
      }

      if (device instanceof SamplerDevice sampler) {
         sampler.addSampleListener(mSamplerResourceListener);
         // The current sample, or null, is pushed through the listener in the same way, so the
         // sample name is set before the observers connect.
         mSamplerResourceListener.eventOccurred(new ListenerEvent(sampler, sampler.getSample(), null));
      }

      // setTarget has already stored the device as the target, so doSetObservedParameterIds finds
      // it and reads real displayed values.
      observeDirectParameters();
      connectObservers(device);
   }

   /**
    * Runs while the proxy has no target, so the observed direct parameters report empty values.
    */
   @Override
   protected void disconnectFromTarget(Object target) {
      // Observers go first here, the reverse of connectToTarget, where they connect last.
      disconnectObservers(target);
      // With no target, each id set is re-applied: plug-in parameter listeners are removed and
      // every watched id is sent an empty string.
      observeDirectParameters();
      if (target instanceof PluginDevice plugin) {
         plugin.removeBusCountListener(mPluginBusCountListener);
         // A count of 0 drives the layers flag back to false.
         mPluginBusCountListener.eventOccurred(new ListenerEvent(plugin, 0, null));
      }

      if (target instanceof SamplerDevice sampler) {
         sampler.removeSampleListener(mSamplerResourceListener);
         // A null sample drives the sample name back to the empty string.
         mSamplerResourceListener.eventOccurred(new ListenerEvent(sampler, null, null));
      }

      mPresetSearchSession.setDevice(null);
   }

   private void observeDirectParameters() {
      for (DirectParamterDisplayedValueObserverInfo observer : mDirectParameterObservers) {
         // Observers whose ids were never set are skipped; an empty set is still re-applied, which
         // only drops listeners.
         if (observer.mObservedParameterIds != null) {
            observer.doSetObservedParameterIds(observer.mObservedParameterIds);
         }
      }
   }

   @Override
   protected Object getChildTarget(String valueRef) {
      // The child's value reference is the name given to createSlot, so each slot proxy follows
      // the device's slot of that name; updateChildTargets calls this only while there is a
      // target.
      return ((Device) getTarget()).getSlot(valueRef);
   }

   void queueNotifyDirectParameterInitialDisplayedValues(DirectParameterDisplayedValueChangedCallback callback,
                                                         String[] ids, String[] values) {
      // ids and values have the same length, since doSetObservedParameterIds builds the values
      // from the ids; one callback per id is queued, in id order.
      for (int i = 0; i < ids.length; i++) {
         queueNotifyDirectParameterDisplayedValue(callback, ids[i], values[i]);
      }
   }

   void queueNotifyDirectParameterDisplayedValue(DirectParameterDisplayedValueChangedCallback callback, String id, String value) {
      // The id and value are captured now, on the document thread; the callback runs later on the
      // control-surface thread.
      queueCallback(() -> callback.valueChanged(id, value));
   }

   /*-------------------------------------------------------------
    * Device interface
    -------------------------------------------------------------*/
   @Override
   public void addNameObserver(StringValueChangedCallback callback) {
      // The observer is connected when this proxy gets a device, or at once if it already has one.
      addObserver(new DeviceNameObserver(this, getControlSurface(), callback));
   }

   @Override
   public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars,
                                                                                    DirectParameterDisplayedValueChangedCallback callback) {
      // Not registered through addObserver: it reports nothing until the extension calls
      // setObservedParameterIds on the returned object.
      DirectParamterDisplayedValueObserverInfo observer = new DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
      mDirectParameterObservers.add(observer);
      return observer;
   }

   @Override
   public void addHasLayersObserver(BooleanValueChangedCallback callback) {
      // The Boolean cast relies on mHasLayersValue holding only Booleans.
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
      // The listener is added before the current value is read, so a change made after the read
      // still reaches the callback; both steps run in one task on the document thread.
      exec(() -> {
         value.addListener(event -> queueCallback(() -> callback.accept(event.getValue())));
         Object current = value.getValue();
         queueCallback(() -> callback.accept(current));
      });
   }

   @Override
   public DeviceSlotProxy createSlot(String name) {
      // Each call makes a new child proxy; its constructor registers it here and schedules
      // updateChildTargets, so it picks up the slot once a device is connected.
      return new DeviceSlotProxy(this, name);
   }

   @Override
   public void addPresetCategoriesObserver(StringArrayValueChangedCallback callback) {
      // The three preset observers connect like the name observer, once a device is the target.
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
         // The event's value must be an Integer; connect passes the current count and disconnect
         // passes 0.
         int value = (Integer) listenerEvent.getValue();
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
         // A null resource, as sent on disconnect, yields the empty name.
         String name = "";
         if (resource != null) {
            name = resource.getName();
         }
         if (!deviceProxy.mSampleName.getValue().equals(name)) {
            deviceProxy.mSampleName.setValue(name);
         }
      }

      final DeviceProxy deviceProxy;
   }

   /**
    * Tracks which direct parameters a control surface watches and sends their initial displayed
    * values, and the later ones of plug-in parameters, which stay listened to until the next id set
    * replaces them; each value is cut to the observer's maxChars.
    */
   static class DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, EventListener<ListenerEvent> {
      @Override
      public void setObservedParameterIds(String[] observedParameterIds) {
         // Called by the extension on the control-surface thread; the work itself is handed to the
         // document thread.
         assert deviceProxy.check(deviceProxy.isControlSurfaceThread());

         String[] sortedIds;
         // Null and empty both become an empty array, so the document-thread step never gets null
         // and then just drops all listeners.
         if (observedParameterIds != null && observedParameterIds.length > 0) {
            // The clone leaves the caller's array unchanged; sorting gives a fixed order, e.g.
            // {"b","a"} is watched and reported as {"a","b"}.
            sortedIds = observedParameterIds.clone();
            Arrays.sort(sortedIds);
         } else {
            sortedIds = new String[0];
         }
         deviceProxy.exec(() -> doSetObservedParameterIds(sortedIds));
      }

      @Override
      public void eventOccurred(ListenerEvent event) {
         // Fires when a listened plug-in parameter changes; its current displayed value is sent
         // through mCallback, so it is cut to maxChars.
         final PluginParameter parameter = (PluginParameter) event.getSource();
         deviceProxy.queueNotifyDirectParameterDisplayedValue(mCallback, parameter.getId(), parameter.getDisplayedValue());
      }

      /**
       * Sets the parameters observed by the observer.
       * Runs in the Document thread.
       */
      void doSetObservedParameterIds(String[] parameterIds) {
         assert deviceProxy.check(deviceProxy.isDocumentThread());
         assert deviceProxy.check(parameterIds != null);
         assert deviceProxy.check(IdValidator.isValid(parameterIds));
         // Old listeners are removed before new ones are added, so a parameter in both the old and
         // the new set is re-added once.
         if (mObservedPluginParameters != null) {
            for (PluginParameter parameter : mObservedPluginParameters)
               parameter.removeListener(this);
            mObservedPluginParameters.clear();
         }
         assert deviceProxy.check(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
         // Null while the proxy has no target, as when disconnectFromTarget calls this.
         final Device device = (Device) deviceProxy.getTarget();
         // One slot per id, in the same order; e.g. ids {"a","b"} where only "a" exists yield
         // {displayed value of a, ""}.
         final String[] displayedValues = new String[parameterIds.length];
         if (device != null) {
            for (int i = 0; i < parameterIds.length; ++i) {
               final DeviceParameter parameter = device.getParameter(parameterIds[i]);
               if (parameter != null) {
                  // Plug-in parameters are kept and listened to while they are observed.
                  if (parameter instanceof PluginParameter) {
                     final PluginParameter pluginParameter = (PluginParameter) parameter;
                     // Created on the first plug-in parameter and afterwards reused, being cleared
                     // on each new set.
                     if (mObservedPluginParameters == null)
                        mObservedPluginParameters = new ArrayList<>(parameterIds.length);
                     assert deviceProxy.check(mObservedPluginParameters != null);
                     mObservedPluginParameters.add(pluginParameter);
                     pluginParameter.addListener(this);
                  }
                  displayedValues[i] = parameter.getDisplayedValue();
               } else {
                  // An id the device does not have yields an empty string.
                  displayedValues[i] = "";
               }
            }
         } else {
            for (int i = 0; i < parameterIds.length; ++i) {
               displayedValues[i] = "";
            }
         }
         deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, displayedValues);
         // Stored so observeDirectParameters can re-apply the set when a device connects or
         // disconnects.
         mObservedParameterIds = parameterIds;
      }

      public DirectParamterDisplayedValueObserverInfo(DeviceProxy proxy,
                                                      DirectParameterDisplayedValueChangedCallback callback,
                                                      int maxChars) {
         deviceProxy = proxy;
         mMaxChars = maxChars;
         // StringUtils.left keeps the first maxChars characters: with maxChars 4, "440.0 Hz"
         // becomes "440."; a negative maxChars gives "" and a null value stays null.
         mCallback = (id, value) -> callback.valueChanged(id, StringUtils.left(value, mMaxChars));
      }

      /**
       * Null until a set first holds a plug-in parameter; then it holds exactly the parameters
       * this object listens to.
       */
      private List<PluginParameter> mObservedPluginParameters;
      final DirectParameterDisplayedValueChangedCallback mCallback;
      final int mMaxChars;
      /**
       * Null until the first set arrives; after that it is sorted and never null.
       */
      String[] mObservedParameterIds;
      final DeviceProxy deviceProxy;
   }
}
