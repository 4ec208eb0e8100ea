package unnamed;

/**
 * Where the actions of a menu run: the objects around them, found by type, and the document view.
 */
public interface ActionContext extends com.drarovan.ramona.core.ActionContext {
   void run(ActionDescriptor action);

   /**
    * The object of that type around the context: the context itself where it is one.
    */
   default <T> T lookup(Class<T> type) {
      return type.isInstance(this) ? type.cast(this) : null;
   }

   default DocumentView getDocumentView() {
      return lookup(DocumentView.class);
   }

   /**
    * Whether the action has work to do here: the document view's, where there is one. A menu shows
    * an action without work as disabled.
    */
   default boolean handles(ActionDescriptor action) {
      DocumentView view = getDocumentView();
      return view == null || view.handles(action);
   }
}
