package unnamed;

/**
 * Describes the folder a location's items are kept in.
 */
public interface FolderDescriptor {
}
