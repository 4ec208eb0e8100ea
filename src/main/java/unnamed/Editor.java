package unnamed;

/**
 * Something that edits the document for the user.
 */
public interface Editor {
}
