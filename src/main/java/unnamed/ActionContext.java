package unnamed;

/**
 * The context an action runs in: the objects around it, found by type, and the document view.
 */
public interface ActionContext extends com.drarovan.ramona.core.ActionContext {
    <T> T lookup(Class<T> type);

    DocumentView getDocumentView();
}
