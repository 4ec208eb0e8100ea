package com.drarovan.flt.document.core.master;

import unnamed.Assert;

/**
 * Assert's checks, with require, under the document's name.
 */
public final class Invariants extends Assert {
   private Invariants() {
   }

   public static boolean require(boolean condition) {
      return condition;
   }
}
