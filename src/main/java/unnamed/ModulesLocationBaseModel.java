package unnamed;

/**
 * The "Modules" location as a document model: with its folder and the location it belongs to.
 */
public interface ModulesLocationBaseModel extends DocumentModel {
   FolderDescriptor getFolder();

   LibraryLocation getParentModules();
}
