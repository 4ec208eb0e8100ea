package unnamed;

/**
 * An operation that edits the document.
 */
public abstract class EditOperation {
}
