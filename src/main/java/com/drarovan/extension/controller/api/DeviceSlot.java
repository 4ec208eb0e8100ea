package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A slot of a device: a chain of devices nested in it.
 */
public interface DeviceSlot extends DeviceChain {
   SettableStringValue name();

   /**
    * @deprecated Use name() instead.
    */
   @Deprecated
   void addNameObserver(int maxChars, String textWhenInactive, StringValueChangedCallback callback);

   /**
    * Shows this slot in its device's editor.
    */
   void selectInEditor();

   void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback);
}
