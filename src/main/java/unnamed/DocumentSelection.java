package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.NodeReference;
import java.util.ArrayList;
import java.util.List;

/**
 * What a document has selected in one place: items that one of its kinds can hold all of, and a
 * cursor. Its first kind is the default, which it offers while nothing is selected.
 */
public class DocumentSelection implements SelectionOperations, CursorSupport {
   private final List<SelectionKind> kinds;
   private final ItemList<NodeReference> items = new ItemList<>();
   private final ObservableValue<NodeReference> cursor = new ObservableValue<>(null);

   public DocumentSelection(List<SelectionKind> kinds) {
      this.kinds = kinds;
   }

   public ItemList<NodeReference> getItems() {
      return items;
   }

   public ObservableValue<NodeReference> getCursor() {
      return cursor;
   }

   public int getSelectedCount() {
      return items.getSize();
   }

   /**
    * The kind of the selected items, or null while nothing is selected.
    */
   public SelectionKind getKind() {
      return items.isEmpty() ? null : resolveKind(List.of(), true);
   }

   public SelectionKind getDefaultKind() {
      return kinds.getFirst();
   }

   /**
    * The kind of the item at the cursor, or null when there is none.
    */
   public SelectionKind getCursorKind() {
      return cursor.getValue() == null ? null : resolveKind(List.of(cursor.getValue().getNode()), false);
   }

   /**
    * The first kind that can hold all the nodes, together with the selected items when asked;
    * null when none can.
    */
   public SelectionKind resolveKind(List<Node> nodes, boolean withSelected) {
      List<Node> all = new ArrayList<>(nodes);
      if (withSelected) {
         items.getValue().forEach(item -> all.add(item.getNode()));
      }

      return kinds.stream().filter(kind -> kind.accepts(all)).findFirst().orElse(null);
   }
}
