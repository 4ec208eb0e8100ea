package com.drarovan.flt.document.core.master;

import unnamed.Assert;

/**
 * The device model's name for Assert.isTrue, used inside assert statements.
 */
public final class Invariants {
   private Invariants() {
   }

   public static boolean require(boolean condition) {
      return Assert.isTrue(condition);
   }
}
