package unnamed;

/**
 * Describes the "Modules" location: its node, its folder and its type.
 */
public final class ModulesDescriptor implements NodeDescriptor, FolderDescriptor, NodeType {
   public static final ModulesDescriptor INSTANCE = new ModulesDescriptor();

   private ModulesDescriptor() {
   }
}
