package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named module of a registry: it holds the items registered into it, which may come from
 * several threads at once, and the modules it depends on.
 */
public class RegistryModule {
   private final String name;
   private final List<Object> items = Collections.synchronizedList(new ArrayList<>());
   private final List<RegistryModule> dependencies = new ArrayList<>();
   private ModuleRegistry registry;
   private Scope scope;

   protected RegistryModule(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   protected void registerItem(Object item) {
      items.add(item);
   }

   public List<Object> getItems() {
      synchronized (items) {
         return new ArrayList<>(items);
      }
   }

   protected void addDependency(RegistryModule module) {
      dependencies.add(module);
   }

   public List<RegistryModule> getDependencies() {
      return Collections.unmodifiableList(dependencies);
   }

   void setRegistry(ModuleRegistry registry) {
      this.registry = registry;
   }

   public ModuleRegistry getRegistry() {
      return registry;
   }

   /**
    * The registry that defines this module.
    */
   protected ModuleRegistry getDefinition() {
      return registry;
   }

   public Scope getScope() {
      return scope;
   }

   protected void setScope(Scope scope) {
      this.scope = scope;
   }
}
