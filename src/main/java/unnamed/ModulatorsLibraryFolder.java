/*
 * Single shared folder result for the modulators library that fills itself from the default
 * entries and is never a root. Its child descriptors and document nodes are fresh
 * ModulatorsFolderContent objects.
 */
package unnamed;

import java.util.List;

public class ModulatorsLibraryFolder extends LocationFolderResult {
   /**
    * The only instance, since the constructor is private.
    */
   public static final ModulatorsLibraryFolder INSTANCE = new ModulatorsLibraryFolder();

   private ModulatorsLibraryFolder() {
      super("core_modulators_library_location_folder_result", 1768);
   }

   @Override
   public void initialize() {
      this.initializeEntries(LocationFolderResult.DEFAULT_ENTRIES);
   }

   @Override
   protected void initializeEntries(List entries) {
      super.initializeEntries(entries);
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getContentClass() {
      return ModulatorsFolderContent.class;
   }

   protected ModulatorsFolderContent createContent() {
      return new ModulatorsFolderContent();
   }

   @Override
   public boolean isRoot() {
      return false;
   }

   @Override
   protected ChildDescriptor createChildDescriptor() {
      // Both factory hooks build a new content object through createContent on every call.
      return this.createContent();
   }

   @Override
   protected com.drarovan.ramona.core.DocumentObject createDocumentNode() {
      return this.createContent();
   }
}
