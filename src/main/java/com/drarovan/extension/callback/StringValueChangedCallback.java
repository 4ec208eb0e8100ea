package com.drarovan.extension.callback;

/**
 * Told each new value of a string that an extension observes.
 */
public interface StringValueChangedCallback {
   void valueChanged(String value);
}
