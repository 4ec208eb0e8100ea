package com.drarovan.ramona.core;

/**
 * Names a number property of an object.
 */
public class DoublePropertyRef extends ObjectPropertyRef {
   public DoublePropertyRef(Object owner, PropertyField field) {
      super(owner, field);
   }
}
