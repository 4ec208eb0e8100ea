/*
 * Searches a node graph depth first from a start node and returns every field whose value points
 * at a target node. It checks single-value and list-value fields and skips every other field kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ReferenceFinder {
   public static List findReferences(GraphNode node, GraphNode target) {
      ArrayList result = new ArrayList();
      // A fresh visited set is used for each search; a null start node gives an empty list.
      collectReferences(node, target, result, new HashSet());
      return result;
   }

   private static void collectReferences(GraphNode node, GraphNode target, List result, Set visited) {
      // the visited set guards against cycles in the node graph
      if (node == null || visited.contains(node)) {
         return;
      }

      visited.add(node);

      for (GraphNodeField child : node.getFields()) {
         // A single-value field is added once when its node is the target.
         if (child instanceof SingleValueField reference) {
            SerializableValue value = reference.getValue();
            if (value instanceof NodeValue) {
               GraphNode nextNode = ((NodeValue) value).getNode();
               if (nextNode == target) {
                  result.add(reference);
               }

               // Recursion also continues into the target itself, so references reachable beyond
               // it are found too.
               collectReferences(nextNode, target, result, visited);
            }
         } else if (child instanceof ListValueField ref) {
            for (SerializableValue value : ref.getValues()) {
               if (value instanceof NodeValue) {
                  GraphNode nextNode = ((NodeValue) value).getNode();
                  if (nextNode == target) {
                     result.add(ref);
                  }

                  collectReferences(nextNode, target, result, visited);
               }
            }
         }
      }
   }
}
