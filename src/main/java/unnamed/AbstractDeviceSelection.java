/*
 * Presents a device selection node through the SelectionTarget and DocumentObject interfaces.
 * Every reference, node, document-object and clone request returns the node from the abstract
 * getDeviceSelection, and every class or type request returns getSelectionModel. Subclasses must
 * supply getDeviceSelection and override getSelectionModel, because the base version throws
 * IllegalStateException.
 */
package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.NodeReference;

public abstract class AbstractDeviceSelection extends DocumentObject implements SelectionTarget {

   protected AbstractDeviceSelection() {
   }

   protected final void reset() {
   }


   public abstract DeviceSelectionNode getDeviceSelection();

   public DeviceSelectionClass getSelectionModel() {
      throw new IllegalStateException();
   }


   @Override
   public NodeClass getNodeClass() {
      return getSelectionModel();
   }

   @Override
   public NodeReference getReference() {
      return getDeviceSelection();
   }

   @Override
   public ObjectClass getObjectClass() {
      return getSelectionModel();
   }

   @Override
   public DocumentObject getDocumentObject() {
      return getDeviceSelection();
   }

   @Override
   public Node asNode() {
      return getDeviceSelection();
   }

   @Override
   public TypeDescriptor getTypeDescriptor() {
      return getSelectionModel();
   }


   @Override
   public Object clone() {
      return getDeviceSelection();
   }

}
