package com.drarovan.flt.document.core.master;

import unnamed.Assert;
import unnamed.ParentContext;

/**
 * Checks on document objects, used inside assert statements.
 */
public final class MasterChecks extends Assert {
   private MasterChecks() {
   }

   /**
    * An owner is valid when none is set yet or it is part of a document.
    */
   public static boolean isValid(Object owner) {
      return owner == null || owner instanceof ParentContext;
   }
}
