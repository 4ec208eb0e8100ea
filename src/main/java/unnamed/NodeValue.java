package unnamed;

import com.drarovan.base.serial.SerialOutput;
import java.io.IOException;
import java.util.Objects;

/**
 * A value that refers to another node of the graph.
 */
public class NodeValue implements SerializableValue {
   private final GraphNode node;

   public NodeValue(GraphNode node) {
      this.node = Objects.requireNonNull(node);
   }

   public GraphNode getNode() {
      return node;
   }

   /**
    * Writes the node's number within the writer's run, not the node itself, so cycles end.
    */
   @Override
   public void writeTo(SerialOutput output, Writer writer) throws IOException {
      output.writeInt(writer.idOf(node));
   }

   /**
    * The same when other is a NodeValue referring to the very same node.
    */
   @Override
   public boolean isSameAs(SerializableValue other) {
      return other instanceof NodeValue value && value.node == node;
   }
}
