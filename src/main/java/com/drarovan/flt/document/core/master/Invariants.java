package com.drarovan.flt.document.core.master;

/**
 * Checks used inside assert statements.
 */
public final class Invariants {
   private Invariants() {
   }

   public static boolean require(boolean condition) {
      return condition;
   }
}
