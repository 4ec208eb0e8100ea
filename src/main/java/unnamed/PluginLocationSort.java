package unnamed;

/**
 * The location column's group of the plug-in locations.
 */
public class PluginLocationSort extends LocationSort {
   public static PluginLocationSort create() {
      return new PluginLocationSort();
   }

   private PluginLocationSort() {
      super("Plug-ins");
   }
}
