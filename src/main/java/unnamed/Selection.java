package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.NodeReference;

/**
 * The selection a view shows: the document selection it changes, the host whose settings allow
 * its kinds, and the view. Its focused value is the item at the cursor.
 */
public class Selection {
   private final DocumentSelection documentSelection;
   private final SelectionHost host;
   private final SelectionView view;

   public Selection(DocumentSelection documentSelection, SelectionHost host, SelectionView view) {
      this.documentSelection = documentSelection;
      this.host = host;
      this.view = view;
   }

   public DocumentSelection getDocumentSelection() {
      return documentSelection;
   }

   public SelectionHost getHost() {
      return host;
   }

   public SelectionView getView() {
      return view;
   }

   public ItemList<NodeReference> getItems() {
      return documentSelection.getItems();
   }

   public ObservableValue<NodeReference> getFocusedValue() {
      return documentSelection.getCursor();
   }

   public void clear() {
      getItems().clear();
   }

   public void select(Node node) {
      if (!isSelected(node)) {
         getItems().add(node);
      }
   }

   public void deselect(Node node) {
      getItems().remove(node);
   }

   public boolean isSelected(Node node) {
      return getItems().contains(node);
   }

   public void setCursor(NodeReference cursor) {
      getFocusedValue().setValue(cursor);
   }
}
