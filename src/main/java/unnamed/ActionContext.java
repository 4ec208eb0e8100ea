package unnamed;

/**
 * Where the actions of a menu run.
 */
public interface ActionContext extends com.drarovan.ramona.core.ActionContext {
   void run(ActionDescriptor action);
}
