package com.drarovan.ramona.core;

/**
 * Provides a slot of another object, under a key: a SlotSource under the name of the objects that
 * hand on another's slot.
 */
public interface SlotProvider extends SlotSource {
}
