package unnamed;

/**
 * A kind of module, known by its name.
 */
public class ModuleDefinition implements ModuleSpec {
   private final String name;

   public ModuleDefinition(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
