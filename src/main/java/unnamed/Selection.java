package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.NodeReference;
import java.util.List;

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

   /**
    * Adds the node; a node of another kind than the selected items' replaces them, so the
    * selection keeps one kind.
    */
   public void select(Node node) {
      if (documentSelection.getKind() != documentSelection.resolveKind(List.of(node), false)) {
         clear();
      }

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
