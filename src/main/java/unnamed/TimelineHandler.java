package unnamed;

/**
 * What follows one item of a timeline for its selection handler, while attached.
 */
public abstract class TimelineHandler {
   private boolean attached;

   public void attach() {
      attached = true;
   }

   public void detach() {
      attached = false;
   }

   public boolean isAttached() {
      return attached;
   }
}
