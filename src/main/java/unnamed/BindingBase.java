package unnamed;

/**
 * A binding of a control to a parameter, made in a context. It is complete once bound and its
 * parent resolved.
 */
public abstract class BindingBase {
   private ParentContext context;
   private boolean parentResolved;
   private boolean complete;

   protected void bind(ParentContext context) {
      this.context = context;
   }

   protected void resolveParent() {
      parentResolved = context != null;
   }

   protected void complete() {
      complete = parentResolved;
   }

   public boolean isComplete() {
      return complete;
   }
}
