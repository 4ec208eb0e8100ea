package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Holds registry modules by name. A module is added at most once per name and learns the
 * registry it was added to.
 */
public class ModuleRegistry {
   private final Map<String, RegistryModule> modules = new LinkedHashMap<>();

   public synchronized RegistryModule findModule(String name) {
      return modules.get(name);
   }

   public synchronized void addModule(RegistryModule module) {
      if (modules.putIfAbsent(module.getName(), module) != null) {
         throw new IllegalStateException("Module already registered: " + module.getName());
      }

      module.setRegistry(this);
   }

   public synchronized List<RegistryModule> getModules() {
      return new ArrayList<>(modules.values());
   }

   /**
    * Finds a definition that a module of this registry holds, by its name.
    */
   public Definition findDefinition(String name) {
      return findDefinition(definition -> definition.getDefinitionName().equals(name));
   }

   /**
    * Finds a definition that a module of this registry holds, by its id.
    */
   public Definition findDefinition(int id) {
      return findDefinition(definition -> definition.getId() == id);
   }

   private Definition findDefinition(Predicate<Definition> wanted) {
      for (RegistryModule module : getModules()) {
         for (Object item : module.getItems()) {
            if (item instanceof Definition definition && wanted.test(definition)) {
               return definition;
            }
         }
      }

      return null;
   }

   /**
    * Every module added to a registry is visible to all users of that registry.
    */
   public Scope getScope() {
      return Scope.SHARED;
   }
}
