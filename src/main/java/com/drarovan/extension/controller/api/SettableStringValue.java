package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A string value of the program. Each observer gets it cut to maxChars, or textWhenInactive while
 * there is no value.
 */
public interface SettableStringValue {
   void addValueObserver(int maxChars, String textWhenInactive, StringValueChangedCallback callback);
}
