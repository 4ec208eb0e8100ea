/*
 * Pairs one owner object with one PropertyField, both fixed at construction; BooleanPropertyRef
 * and DoublePropertyRef extend it without adding state.
 */
package com.drarovan.ramona.core;

/**
 * Names one property of one object.
 */
public class ObjectPropertyRef {
   private final Object owner;
   private final PropertyField field;

   public ObjectPropertyRef(Object owner, PropertyField field) {
      this.owner = owner;
      this.field = field;
   }

   public Object getOwner() {
      return owner;
   }

   public PropertyField getField() {
      return field;
   }
}
