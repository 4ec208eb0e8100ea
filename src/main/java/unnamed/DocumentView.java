package unnamed;

/**
 * The view of a document in its window; it runs the actions it handles.
 */
public interface DocumentView {
    boolean handles(ActionDefinition action);

    void perform(ActionDefinition action);
}
