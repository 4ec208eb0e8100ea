package com.drarovan.extension.controller.api;

/**
 * Watches the displayed values of the direct parameters with the given ids; null or none watches
 * none.
 */
public interface DirectParameterValueDisplayObserver {
   void setObservedParameterIds(String[] observedParameterIds);
}
