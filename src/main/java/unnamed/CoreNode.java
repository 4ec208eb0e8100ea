package unnamed;

import com.drarovan.flt.document.core.master.device.TreeNode;
import java.util.UUID;

/**
 * The node of a device in a chain: known by its id, registered with the chain, and with a root
 * node for its parameters, named and placed as it is.
 */
public class CoreNode extends IdentifiedDevice {
   private RootDevice root;

   public static CoreNode create(UUID id, int index, String name, String engineName, int kind, TreeNode parent) {
      CoreNode node = new CoreNode();
      node.init(id, index, name, engineName, kind, parent);
      node.root = RootDevice.create(node);
      return node;
   }

   protected CoreNode() {
   }

   public RootDevice getRoot() {
      return root;
   }
}
