package com.drarovan.ramona.core;

/**
 * Resolves a model object to the instance that stands for it. Every object lives in this process,
 * so an object stands for itself.
 */
public final class Registry {
   private static final Registry INSTANCE = new Registry();

   private Registry() {
   }

   public static Registry instance() {
      return INSTANCE;
   }

   /**
    * Makes a new object known; as every object stands for itself, it needs nothing more.
    */
   public static void register(Object object) {
   }

   public <T> T resolve(T object) {
      return object;
   }
}
