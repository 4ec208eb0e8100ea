package com.drarovan.ramona.core;

/**
 * Names an on/off property of an object.
 */
public class BooleanPropertyRef extends ObjectPropertyRef {
   public BooleanPropertyRef(Object owner, PropertyField field) {
      super(owner, field);
   }
}
