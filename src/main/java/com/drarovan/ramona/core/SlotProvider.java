package com.drarovan.ramona.core;

/**
 * Provides a slot of another object, under a key.
 */
public interface SlotProvider {
   Object getSlot();

   Object getKey();
}
