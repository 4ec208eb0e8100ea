package com.drarovan.extension.callback;

/**
 * Told each new value of a list of strings that an extension observes.
 */
public interface StringArrayValueChangedCallback {
   void valueChanged(String[] value);
}
