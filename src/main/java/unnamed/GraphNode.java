package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the object graph: an ordered list of fields, some of which may hold other nodes.
 * Nodes compare by identity.
 */
public class GraphNode {
   private final List<GraphNodeField> fields = new ArrayList<>();

   public void addField(GraphNodeField field) {
      fields.add(field);
   }

   /**
    * The fields in the order they were added, as a read-only view.
    */
   public List<GraphNodeField> getFields() {
      return Collections.unmodifiableList(fields);
   }
}
