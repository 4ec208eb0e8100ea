package unnamed;

import java.util.List;

/**
 * The folders of the location column: the default folder and the listed ones.
 */
public class FolderSet {
   private final FolderDefinition defaultFolder;
   private final List<FolderDefinition> folders;

   public FolderSet(FolderDefinition defaultFolder, List<FolderDefinition> folders) {
      this.defaultFolder = defaultFolder;
      this.folders = List.copyOf(folders);
   }

   public FolderDefinition getDefaultFolder() {
      return defaultFolder;
   }

   public Iterable<FolderDefinition> getFolders() {
      return folders;
   }

   public int getFolderCount() {
      return folders.size();
   }
}
