package com.drarovan.flt.document.core.master;

/**
 * Checks used inside assert statements: each returns the condition, so a false one fails the
 * assert.
 */
public final class Preconditions {
   private Preconditions() {
   }

   public static boolean check(boolean condition) {
      return condition;
   }
}
