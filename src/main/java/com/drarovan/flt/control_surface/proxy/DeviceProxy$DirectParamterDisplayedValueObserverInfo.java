package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.Device;
import unnamed.DeviceParameter;
import unnamed.EventListener;
import unnamed.IdValidator;
import unnamed.ListenerEvent;
import unnamed.PluginParameter;

/**
 * Tracks which direct parameters a control surface watches and sends their initial displayed
 * values, and the later ones of plug-in parameters, which stay listened to until the next id set
 * replaces them; each value is cut to the observer's maxChars.
 */
class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, EventListener<ListenerEvent> {
   @Override
   public void setObservedParameterIds(String[] observedParameterIds) {
      // Called on the control surface thread; the work is handed to the document thread through
      // exec.
      assert deviceProxy.check(deviceProxy.isControlSurfaceThread());

      String[] sortedIds;
      if (observedParameterIds != null && observedParameterIds.length > 0) {
         // Cloned before sorting so the caller's array is not reordered. Null or empty input
         // becomes an empty array, which releases every observed parameter.
         sortedIds = observedParameterIds.clone();
         Arrays.sort(sortedIds);
      } else {
         sortedIds = new String[0];
      }
      deviceProxy.exec(() -> doSetObservedParameterIds(sortedIds));
   }

   @Override
   public void eventOccurred(ListenerEvent event) {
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
      // Listeners from the previous set are removed first, so a parameter left out of the new set
      // stops reporting to this object.
      if (mObservedPluginParameters != null) {
         for (PluginParameter parameter : mObservedPluginParameters)
            parameter.removeListener(this);
         mObservedPluginParameters.clear();
      }
      assert deviceProxy.check(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
      final Device device = (Device) deviceProxy.getTarget();
      // One value per id in sorted order, so parameterIds[i] and displayedValues[i] always
      // describe the same parameter.
      final String[] displayedValues = new String[parameterIds.length];
      if (device != null) {
         for (int i = 0; i < parameterIds.length; ++i) {
            final DeviceParameter parameter = device.getParameter(parameterIds[i]);
            if (parameter != null) {
               // Plug-in parameters are kept and listened to while they are observed.
               if (parameter instanceof PluginParameter) {
                  final PluginParameter pluginParameter = (PluginParameter) parameter;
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
         // Without a device every id reports an empty string.
         for (int i = 0; i < parameterIds.length; ++i) {
            displayedValues[i] = "";
         }
      }
      deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, displayedValues);
      // The new id set is stored only after its initial values have been queued.
      mObservedParameterIds = parameterIds;
   }

   public DeviceProxy$DirectParamterDisplayedValueObserverInfo(DeviceProxy proxy,
                                                               DirectParameterDisplayedValueChangedCallback callback,
                                                               int maxChars) {
      deviceProxy = proxy;
      mMaxChars = maxChars;
      mCallback = (id, value) -> callback.valueChanged(id, StringUtils.left(value, mMaxChars));
   }

   private List<PluginParameter> mObservedPluginParameters;
   final DirectParameterDisplayedValueChangedCallback mCallback;
   final int mMaxChars;
   String[] mObservedParameterIds;
   final DeviceProxy deviceProxy;
}
