package com.drarovan.flt.document.core.master;

import unnamed.Assert;

/**
 * The document's name for Assert.isTrue, used inside assert statements.
 */
public final class MasterChecks {
   private MasterChecks() {
   }

   public static boolean check(boolean condition) {
      return Assert.isTrue(condition);
   }
}
