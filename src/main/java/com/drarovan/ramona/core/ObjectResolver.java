package com.drarovan.ramona.core;

/**
 * The document objects' name for the Registry's resolve.
 */
public final class ObjectResolver {
   private static final ObjectResolver INSTANCE = new ObjectResolver();

   private ObjectResolver() {
   }

   public static ObjectResolver get() {
      return INSTANCE;
   }

   public Object resolve(Object object) {
      return Registry.instance().resolve(object);
   }
}
