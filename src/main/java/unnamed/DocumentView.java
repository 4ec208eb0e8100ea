package unnamed;

/**
 * The view of a document in its window; it runs the actions it handles.
 */
public interface DocumentView {
    boolean handles(ActionDescriptor action);

    void perform(ActionDescriptor action);
}
