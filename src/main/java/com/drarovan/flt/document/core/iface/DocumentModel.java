package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.master.MasterDocument;

/**
 * A document as its clipboard and views see it: it gives its master document.
 */
public interface DocumentModel {
   MasterDocument getMasterDocument();
}
