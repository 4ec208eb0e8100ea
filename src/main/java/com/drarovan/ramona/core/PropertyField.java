package com.drarovan.ramona.core;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A property of a kind of object: its name, and how to read and write it on an object.
 */
public final class PropertyField<O> {
   private final String name;
   private final Function<O, Object> getter;
   private final BiConsumer<O, Object> setter;

   public PropertyField(String name, Function<O, Object> getter, BiConsumer<O, Object> setter) {
      this.name = name;
      this.getter = getter;
      this.setter = setter;
   }

   public String getName() {
      return name;
   }

   @SuppressWarnings("unchecked")
   public Object get(Object owner) {
      return getter.apply((O)owner);
   }

   @SuppressWarnings("unchecked")
   public void set(Object owner, Object value) {
      setter.accept((O)owner, value);
   }
}
