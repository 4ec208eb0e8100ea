package unnamed;

/**
 * A folder of the location column that gathers the items its matcher accepts, wherever they are.
 */
public class FolderDefinition {
   private final String name;
   private final Matcher matcher;

   public FolderDefinition(String name, Matcher matcher) {
      this.name = name;
      this.matcher = matcher;
   }

   public String getName() {
      return name;
   }

   public Matcher getMatcher() {
      return matcher;
   }

   public FolderNode createFolderNode() {
      return new FolderNode(this);
   }
}
