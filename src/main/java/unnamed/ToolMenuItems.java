package unnamed;

/**
 * The actions of the tools.
 */
public final class ToolMenuItems {
   public static final ActionDescriptor split = new ActionDescriptor("split");

   private ToolMenuItems() {
   }
}
