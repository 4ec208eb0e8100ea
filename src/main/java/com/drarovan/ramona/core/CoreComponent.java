package com.drarovan.ramona.core;

import unnamed.Context;

/**
 * A component that lives in a context.
 */
public class CoreComponent {
   private final Context context;

   public CoreComponent(Context context) {
      this.context = context;
   }
}
