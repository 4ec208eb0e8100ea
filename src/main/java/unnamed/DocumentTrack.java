package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.ramona.core.DocumentObject;

/**
 * A track as an object of its document, which owns it.
 */
public abstract class DocumentTrack extends DocumentObject {
   public abstract DocumentModel getOwner();
}
