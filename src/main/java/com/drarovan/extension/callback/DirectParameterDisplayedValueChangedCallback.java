package com.drarovan.extension.callback;

/**
 * Told the displayed value of a direct parameter, by the parameter's id, first and on each change.
 */
public interface DirectParameterDisplayedValueChangedCallback {
   void valueChanged(String id, String value);
}
