package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A device in the program.
 */
public interface Device {
   void addNameObserver(StringValueChangedCallback callback);

   /**
    * Sends the displayed values of the direct parameters that the returned observer is told to
    * watch.
    */
   DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars,
                                                                             DirectParameterDisplayedValueChangedCallback callback);

   /**
    * Whether the device is a plug-in with more than one bus.
    */
   void addHasLayersObserver(BooleanValueChangedCallback callback);

   /**
    * The name of a sampler's sample, or an empty string.
    */
   void addSampleNameObserver(StringValueChangedCallback callback);

   /**
    * The device's slot of that name.
    */
   DeviceSlot createSlot(String name);

   void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);

   void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);

   void addPresetNamesObserver(StringArrayValueChangedCallback callback);
}
