package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.NodeReference;

/**
 * What a selection can take: one object shown as a node, a reference and a document object, with
 * its class as a node class, an object class and a type.
 */
public interface SelectionTarget {
   NodeClass getNodeClass();

   NodeReference getReference();

   ObjectClass getObjectClass();

   DocumentObject getDocumentObject();

   Node asNode();

   TypeDescriptor getTypeDescriptor();
}
