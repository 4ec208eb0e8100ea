package unnamed;

/**
 * The node of the "Modules" location in the location column.
 */
public class ModuleList extends LocationNode {
   public static ModuleList of(ModulesBrowser location) {
      return new ModuleList(location);
   }

   private ModuleList(ModulesBrowser location) {
      super(location.getName(), location);
   }
}
