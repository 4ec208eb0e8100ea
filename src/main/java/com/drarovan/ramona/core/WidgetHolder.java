package com.drarovan.ramona.core;

/**
 * What holds a button, such as the source of a button's change.
 */
public interface WidgetHolder {
   Object getButton();
}
