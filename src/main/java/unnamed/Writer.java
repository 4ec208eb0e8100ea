package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * State of one serialisation run: gives every node written a number, so a node referenced several
 * times, or through a cycle, is written as the same reference.
 */
public class Writer {
   private final Map<GraphNode, Integer> ids = new IdentityHashMap<>();

   /**
    * The number given to node in this run: nodes are numbered from 0 in the order first asked for,
    * and the same node always gets the same number.
    */
   public int idOf(GraphNode node) {
      Integer id = ids.get(node);
      if (id == null) {
         id = ids.size();
         ids.put(node, id);
      }
      return id;
   }
}
