package com.drarovan.ramona.core;

/**
 * A document object that offers a slot, under a key.
 */
public interface SlotSource {
   Object getSlot();

   Object getKey();
}
