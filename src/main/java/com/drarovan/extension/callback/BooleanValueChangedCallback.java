package com.drarovan.extension.callback;

/**
 * Told each new value of a flag that an extension observes.
 */
public interface BooleanValueChangedCallback {
   void valueChanged(boolean value);
}
