package unnamed;

/**
 * A folder definition's node in the location column, with the count of its items.
 */
public class FolderNode extends Device {
   private final FolderDefinition definition;

   public FolderNode(FolderDefinition definition) {
      super(definition.getName());
      this.definition = definition;
   }

   public FolderDefinition getDefinition() {
      return definition;
   }
}
