package com.drarovan.flt.document.core.master;

import unnamed.Assert;

/**
 * Assert's checks under the document's name.
 */
public final class Preconditions extends Assert {
   private Preconditions() {
   }
}
