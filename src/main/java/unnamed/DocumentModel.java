package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObjectOwner;

/**
 * What every model of a document object tells of itself: the object it resolves to, its
 * descriptor, owner and type, and its copy.
 */
public interface DocumentModel {
   DocumentObject getSelfDocument();

   NodeDescriptor getNodeDescriptor();

   ObjectOwner getSelfOwner();

   NodeType getSelfType();

   Object clone();
}
