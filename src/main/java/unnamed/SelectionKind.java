package unnamed;

import com.drarovan.ramona.core.Node;
import java.util.List;

/**
 * A kind of selection: the objects a selection of it can hold, by their class, with the names of
 * one such item and of several.
 */
public class SelectionKind {
   private final String id;
   private final DisplayName singleItemName;
   private final DisplayName pluralItemName;
   private final Class<?> itemClass;

   public SelectionKind(String id, String singleItemName, String pluralItemName, Class<?> itemClass) {
      this.id = id;
      this.singleItemName = new DisplayName(singleItemName);
      this.pluralItemName = new DisplayName(pluralItemName);
      this.itemClass = itemClass;
   }

   public String getId() {
      return id;
   }

   public DisplayName getSingleItemName() {
      return singleItemName;
   }

   public DisplayName getPluralItemName() {
      return pluralItemName;
   }

   /**
    * Whether a selection of this kind can hold every one of the nodes.
    */
   public boolean accepts(List<Node> nodes) {
      return nodes.stream().allMatch(itemClass::isInstance);
   }
}
